// Stand-in for the block runtime's Label (stubs/, see README).
package com.google.appinventor.components.runtime;

/**
 * A piece of text.
 */
public class Label extends AndroidViewComponent {
    private String text = "";
    private boolean fontBold;
    private float fontSize = 14;
    private int textAlignment;

    public Label(ComponentContainer container) {
        super(container);
    }

    public String Text() {
        return text;
    }

    public void Text(String text) {
        this.text = text;
    }

    public void FontBold(boolean bold) {
        fontBold = bold;
    }

    public void FontSize(float size) {
        fontSize = size;
    }

    public void TextAlignment(int alignment) {
        textAlignment = alignment;
    }
}
