// Stand-in (plain declaration) for a DivKit interface: the provider of image placeholders
package com.yandex.div.core;

public interface Div2ImageStubProvider {
}
