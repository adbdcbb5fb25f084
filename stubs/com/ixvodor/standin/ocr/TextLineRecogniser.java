package com.ixvodor.standin.ocr;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ixvodor.house_print.widget.base_widget.bean.OCRBean;

import java.util.ArrayList;

/**
 * Stand-in for a text recognition engine (none is in the tree, and no served package reads text
 * under this host). It finds the text lines of a picture, the bands of rows that hold dark
 * pixels, and gives one word per line with no text, for the person to type in; a picture with
 * no dark rows gives none. It reads no letters.
 */
public final class TextLineRecogniser {

    private TextLineRecogniser() {
    }

    public static ArrayList<OCRBean> recognise(Bitmap picture) {
        ArrayList<OCRBean> words = new ArrayList<>();
        int width = picture.getWidth();
        int[] row = new int[width];
        boolean inLine = false;
        for (int y = 0; y < picture.getHeight(); y++) {
            picture.getPixels(row, 0, width, 0, y, width, 1);
            boolean dark = false;
            for (int x = 0; x < width && !dark; x++) {
                int c = row[x];
                dark = Color.alpha(c) > 127 && (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000 < 100;
            }
            if (dark && !inLine) {
                OCRBean word = new OCRBean();
                word.setWord("");
                words.add(word);
            }
            inLine = dark;
        }
        return words;
    }
}
