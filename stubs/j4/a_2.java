// Stand-in for the renamed datatransport Event: payload, priority and product data.
package j4;

public final class a_2 {
    public final Object a;
    /**
     * An int here, where datatransport's Event holds a Priority enum.
     */
    public final int b;
    public final ProductData c;

    public a_2(Object payload, int priority, ProductData productData) {
        this.a = payload;
        this.b = priority;
        this.c = productData;
    }

    public static final class ProductData {
        private final Integer productId;

        public ProductData(Integer productId) {
            this.productId = productId;
        }

        public Integer a() {
            return productId;
        }
    }
}
