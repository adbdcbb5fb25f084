/*
 * Lazily created singleton ViewModelProvider factory that builds a fixed set of editor view models
 * with constructor arguments the default factory cannot supply. On first use it captures the
 * shared HttpRepository and the application object cast to ConnectionApplication. Each create call
 * passes the application, and for some models the repository, into the matching constructor. A
 * request for any other class falls through to NewInstanceFactory's reflective no-argument
 * construction.
 */
package com.ixvodor.house_print.editor.label.factory;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.editor.label.ui.filter.ImageFilterViewModel;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorViewModel;
import com.ixvodor.house_print.editor.label.ui.manager.sticker.ManagerStickerViewModel;
import com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerFragmentViewModel;
import com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerViewModel;
import com.ixvodor.house_print.editor.label.ui.preview.PrintPreviewModel;
import com.ixvodor.house_print.editor.label.view.border.BorderViewModel;
import com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomViewModel;
import com.ixvodor.house_print.editor.label.view.template.TemplateOperationViewModel;
import com.ixvodor.house_print.ui.hot.HotWordsViewModel;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

public class EditMarkFactory extends ViewModelProvider.NewInstanceFactory{

    /**
     * volatile makes a fully constructed instance visible to other threads as soon as the
     * reference is written in get().
     */
    private static volatile EditMarkFactory instance;
    private HttpRepository httpRepository;
    private ConnectionApplication connectionApplication;

    /**
     * Runs once, on the first get() after start-up or after destroyInstance(). The cast throws
     * ClassCastException if BaseApplication.get() does not return a ConnectionApplication.
     */
    private EditMarkFactory() {
        httpRepository = HttpRepository.getInstance();
        connectionApplication = (ConnectionApplication) BaseApplication.get();
    }

    /**
     * Clears the singleton so the next get() builds a new factory that fetches the repository and
     * application again.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * 获取实例
     * @return 当前单例
     */
    public static synchronized EditMarkFactory get() {
        // The first call creates the factory and every later call returns that same object until
        // destroyInstance() resets it.
        if (instance == null) {
            synchronized (EditMarkFactory.class) {
                if (instance == null) {
                    instance = new EditMarkFactory();
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is the listed class or one of its
        // supertypes, and the first true branch wins. For example, asking for ViewModel.class
        // itself matches this first test and yields a StickersCustomViewModel.
        if(modelClass.isAssignableFrom(StickersCustomViewModel.class)){
            // The cast to T is unchecked; the branch test is what ties T to the constructed type.
            // StickersCustom, PrintPreview, GapEditor and HotWords models receive both the
            // application and the repository, while the other branches pass only the application.
            return (T) new StickersCustomViewModel(connectionApplication,httpRepository);
        }else if(modelClass.isAssignableFrom(ManagerStickerViewModel.class)){
            return (T) new ManagerStickerViewModel(connectionApplication);
        }else if(modelClass.isAssignableFrom(ImageFilterViewModel.class)){
            return (T) new ImageFilterViewModel(connectionApplication);
        }else if(modelClass.isAssignableFrom(TemplateManagerViewModel.class)){
            return (T) new TemplateManagerViewModel(connectionApplication);
        }else if(modelClass.isAssignableFrom(TemplateManagerFragmentViewModel.class)){
            return (T) new TemplateManagerFragmentViewModel(connectionApplication);
        }else if(modelClass.isAssignableFrom(TemplateOperationViewModel.class)){
            return (T) new TemplateOperationViewModel(connectionApplication);
        }else if(modelClass.isAssignableFrom(BorderViewModel.class)){
            return (T) new BorderViewModel(connectionApplication);
        }else if(modelClass.isAssignableFrom(PrintPreviewModel.class)){
            return (T) new PrintPreviewModel(connectionApplication,httpRepository);
        }else if(modelClass.isAssignableFrom(GapEditorViewModel.class)){
            return (T) new GapEditorViewModel(connectionApplication,httpRepository);
        }else if(modelClass.isAssignableFrom(HotWordsViewModel.class)){
            return (T) new HotWordsViewModel(connectionApplication,httpRepository);
        }
        // NewInstanceFactory builds the class through its no-argument constructor and throws a
        // RuntimeException if it cannot instantiate it.
        return super.create(modelClass);
    }
}
