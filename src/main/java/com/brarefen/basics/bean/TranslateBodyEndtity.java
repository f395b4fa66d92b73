package com.brarefen.basics.bean;

/**
 * The body of a translation request: the language pair and the document.
 */
public class TranslateBodyEndtity {
    private final String from;
    private final String to;
    private final Input input;

    public TranslateBodyEndtity(String from, String to, Input input) {
        this.from = from;
        this.to = to;
        this.input = input;
    }

    /** The document as Base64 content and its format. */
    public static class Input {
        private final String content;
        private final String format;

        public Input(String content, String format) {
            this.content = content;
            this.format = format;
        }
    }
}
