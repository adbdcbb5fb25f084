/*
 * Holds no state or behaviour beyond BaseViewModel; the constructor only passes the application
 * and the HTTP repository through to the base class.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

public class TwoInchHistoryViewModel extends BaseViewModel<HttpRepository> {


    public TwoInchHistoryViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }


}
