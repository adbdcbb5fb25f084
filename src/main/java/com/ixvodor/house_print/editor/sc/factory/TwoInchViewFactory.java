/*
 * Supplies the app's ViewModels from a single process-wide factory, so each model gets the same
 * application object and HTTP repository. A caller obtains the factory through get() and hands it
 * to a ViewModelProvider, which calls create() with the wanted class. create() tries the known
 * model classes in a fixed order and builds the first one that fits. Any other class falls through
 * to the default reflective no-argument construction. destroyInstance() drops the cached factory
 * so that the next get() builds a new one.
 */
package com.ixvodor.house_print.editor.sc.factory;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.editor.sc.ui.docment.model.BaseFileModel;
import com.ixvodor.house_print.editor.sc.ui.docment.model.FileSearchModel;
import com.ixvodor.house_print.editor.sc.ui.editor.model.GapLabelEditorViewModel;
import com.ixvodor.house_print.editor.sc.ui.editor.model.GapLabelViewModel;
import com.ixvodor.house_print.editor.sc.ui.editor.model.LabelEditorViewModel;
import com.ixvodor.house_print.editor.sc.ui.editor.model.PopoManagerViewModel;
import com.ixvodor.house_print.editor.sc.ui.image.model.PasterFragmentModel;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesCourseViewModel;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListShowViewModel;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListViewModel;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesStickerViewModel;
import com.ixvodor.house_print.editor.sc.ui.webPrint.model.WebManagerViewModel;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;

/**
 * ViewModel 工厂类
 */
public class TwoInchViewFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile so that a thread running the double-checked get() never sees a partly constructed
     * factory.
     */
    private volatile static TwoInchViewFactory instance;
    /**
     * Read once, when the factory is constructed, and then shared by every model that takes a
     * repository.
     */
    private HttpRepository httpRepository = HttpRepository.getInstance();

    /**
     * The cast throws ClassCastException at construction if the running application is not a
     * ConnectionApplication.
     */
    private ConnectionApplication connectionApplication = (ConnectionApplication) BaseApplication.get();

    private TwoInchViewFactory() {
    }

    /**
     * After this, the next get() creates a new factory that reads the repository and application
     * again.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * 获取实例
     *
     * @return Factory
     */
    public static synchronized TwoInchViewFactory get() {
        // The method is already synchronized, so the inner lock and second null check repeat a
        // guarantee the caller already has.
        if (instance == null) {
            synchronized (TwoInchViewFactory.class) {
                if (instance == null) {
                    instance = new TwoInchViewFactory();
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is the listed class or one of its
        // supertypes, and the first true check wins. Asking for a shared supertype such as
        // ViewModel itself therefore returns a LabelEditorViewModel, because that check comes
        // first.
        if (modelClass.isAssignableFrom(LabelEditorViewModel.class)) {
            return (T) new LabelEditorViewModel(connectionApplication, httpRepository);
        }
        if (modelClass.isAssignableFrom(BaseFileModel.class)) {
            return (T) new BaseFileModel(connectionApplication);
        }
        if (modelClass.isAssignableFrom(FileSearchModel.class)) {
            return (T) new FileSearchModel(connectionApplication);
        }
        if (modelClass.isAssignableFrom(PasterFragmentModel.class)) {
            return (T) new PasterFragmentModel(connectionApplication, httpRepository);
        }
        if (modelClass.isAssignableFrom(PopoManagerViewModel.class)) {
            return (T) new PopoManagerViewModel(connectionApplication, httpRepository);
        }
        if (modelClass.isAssignableFrom(BasePreviewViewModel.class)) {
            return (T) new BasePreviewViewModel(connectionApplication,httpRepository);
        }
        if (modelClass.isAssignableFrom(WebManagerViewModel.class)) {
            return (T) new WebManagerViewModel(connectionApplication,httpRepository);
        }
        if (modelClass.isAssignableFrom(TemplatesListViewModel.class)) {
            return (T) new TemplatesListViewModel(connectionApplication,httpRepository);
        }
        if (modelClass.isAssignableFrom(TemplatesListShowViewModel.class)) {
            return (T) new TemplatesListShowViewModel(connectionApplication,httpRepository);
        }
        if (modelClass.isAssignableFrom(TemplatesStickerViewModel.class)) {
            return (T) new TemplatesStickerViewModel(connectionApplication,httpRepository);
        }
        if (modelClass.isAssignableFrom(TemplatesCourseViewModel.class)) {
            return (T) new TemplatesCourseViewModel(connectionApplication,httpRepository);
        }
        if (modelClass.isAssignableFrom(TemplatesGoodsViewModel.class)) {
            return (T) new TemplatesGoodsViewModel(connectionApplication,httpRepository);
        }
        if (modelClass.isAssignableFrom(GapLabelViewModel.class)) {
            return (T) new GapLabelViewModel(connectionApplication,httpRepository);
        }
        if (modelClass.isAssignableFrom(GapLabelEditorViewModel.class)) {
            return (T) new GapLabelEditorViewModel(connectionApplication,httpRepository);
        }
        // NewInstanceFactory creates the class through its no-argument constructor, so any
        // unlisted model needs one.
        return super.create(modelClass);
    }
}
