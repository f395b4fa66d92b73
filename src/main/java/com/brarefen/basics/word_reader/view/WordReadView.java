/*
 * Shows a .docx as plain text in a scrolling TextView. loadFile opens the file as a zip and hands
 * its word/document.xml entry to paragraphs, which keeps only the text inside t elements, turns
 * tab elements into tab characters and ends each paragraph with a newline, so styles and images
 * are dropped. Any read or parse failure, and a zip without that entry, comes out as
 * IllegalArgumentException, so callers catch that one type.
 */
package com.brarefen.basics.word_reader.view;

import android.content.Context;
import android.util.Xml;
import android.widget.ScrollView;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Shows the text of a Word (.docx) document, one paragraph a line.
 */
public class WordReadView extends ScrollView {
    private final TextView textView;

    public WordReadView(Context context) {
        super(context);
        textView = new TextView(context);
        // 16 dp of padding, converted to pixels with the screen density.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        addView(textView);
    }

    public void loadFile(String path) {
        try (ZipFile zip = new ZipFile(path)) {
            ZipEntry entry = zip.getEntry("word/document.xml");
            if (entry == null) {
                // This is not caught by the catch below, which takes only IOException and
                // XmlPullParserException, but the try-with-resources still closes the zip.
                throw new IllegalArgumentException("Not a Word document: " + path);
            }
            try (InputStream in = zip.getInputStream(entry)) {
                textView.setText(paragraphs(in));
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Cannot read " + path, e);
        }
    }

    private static String paragraphs(InputStream in) throws IOException, org.xmlpull.v1.XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        // With namespaces processed, getName returns local names such as t, tab and p without the
        // w: prefix.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, "UTF-8");
        StringBuilder text = new StringBuilder();
        boolean inText = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                // Every start tag resets the flag, so text counts only when it sits directly
                // inside a t element.
                inText = "t".equals(parser.getName());
                if ("tab".equals(parser.getName())) {
                    text.append('\t');
                }
            } else if (event == XmlPullParser.TEXT && inText) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                // Any end tag ends a text run; closing a p adds the line break, so two paragraphs
                // A and B build "A\nB\n" before trimming.
                inText = false;
                if ("p".equals(parser.getName())) {
                    text.append('\n');
                }
            }
        }
        // Trimming drops the final paragraph's newline and any blank space around the text.
        return text.toString().trim();
    }

    public void destroy() {
        // Empties and removes the TextView; after this the view shows nothing.
        textView.setText(null);
        removeAllViews();
    }
}
