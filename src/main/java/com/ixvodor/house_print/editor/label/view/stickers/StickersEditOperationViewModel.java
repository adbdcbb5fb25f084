/*
 * An empty lifecycle ViewModel that holds no state and adds no methods.
 */
package com.ixvodor.house_print.editor.label.view.stickers;

import androidx.lifecycle.ViewModel;

public class StickersEditOperationViewModel extends ViewModel {


}
