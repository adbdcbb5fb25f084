/*
 * Holds two lists of sticker types for the sticker screen and exposes a one-shot loadData event.
 * getLoadTypeEntities fills loadTypeEntities lazily by copying pasterTypeEntities into it when it
 * is empty. Callers get the live list object itself, so changes they make are seen here.
 */
package com.ixvodor.house_print.editor.sc.ui.image.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.house_print.editor.sc.ui.editor.entity.PasterTypeEntity;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：贴纸
 */
public class PasterFragmentModel extends BaseViewModel<HttpRepository> {
    private List<PasterTypeEntity> loadTypeEntities = new ArrayList<>();
    private List<PasterTypeEntity> pasterTypeEntities = new ArrayList<>();

    public SingleLiveEvent<Void> loadData = new SingleLiveEvent<>();

    public PasterFragmentModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Appends rather than replaces, so calling it on a non-empty list would duplicate entries;
     * getLoadTypeEntities only calls it when the list is empty.
     */
    private void queryType(boolean isNeed) {
        if (!isNeed) {
            return;
        }
        if (pasterTypeEntities != null && !pasterTypeEntities.isEmpty()) {
            loadTypeEntities.addAll(pasterTypeEntities);
        }
    }

    public void requestPasterType() {

    }

    private void updateAddTypeData(List<PasterTypeEntity> list) {

    }

    public List<PasterTypeEntity> getLoadTypeEntities() {
        // When pasterTypeEntities is also empty, nothing is copied and the same empty list is
        // returned.
        if (loadTypeEntities == null || loadTypeEntities.isEmpty()) {
            queryType(true);
        }
        return loadTypeEntities;
    }
}
