/*
 * Holds the font size that the input panel's data binding shows; it starts at 70 until
 * selectFontSizeData stores a new value.
 */
package com.ixvodor.house_print.editor.label.view.text;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class TextInputLayoutViewModel extends ViewModel {

    public ObservableField<Integer> fontSizeField = new ObservableField<>(70);

    public void selectFontSizeData(int fontSize){
        fontSizeField.set(fontSize);
    }
}
