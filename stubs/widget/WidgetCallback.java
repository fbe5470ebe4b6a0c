// Stand-in for a renamed library callback interface (origin unknown; no member of it is identifiable)
package widget;

public interface WidgetCallback {
}
