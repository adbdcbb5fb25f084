/*
 * Supplies the app's ViewModels from one shared factory object. get() builds the singleton lazily,
 * and its constructor looks up the HTTP repository and the running application once; create then
 * answers each requested class by walking an ordered chain of type checks and passing those two
 * cached objects to the constructor of the first match. Classes outside the chain go to
 * NewInstanceFactory's default construction. destroyInstance clears the singleton so that the next
 * get() starts over with fresh lookups, while objects already created keep what they were given.
 */
package com.ixvodor.house_print.http.factory;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.accept.goods.point.AddPointViewModel;
import com.ixvodor.house_print.ui.accept.goods.point.PointDetailListViewModel;
import com.ixvodor.house_print.ui.accept.goods.point.PointDetailViewModel;
import com.ixvodor.house_print.ui.accept.model.AcceptCollectListViewModel;
import com.ixvodor.house_print.ui.accept.model.AcceptContentsShowViewModel;
import com.ixvodor.house_print.ui.accept.model.AcceptLittleViewModel;
import com.ixvodor.house_print.ui.accept.model.AcceptProgramViewModel;
import com.ixvodor.house_print.ui.accept.model.AcceptSearchViewModel;
import com.ixvodor.house_print.ui.accept.model.AcceptThingViewModel;
import com.ixvodor.house_print.ui.accept.model.AcceptViewModel;
import com.ixvodor.house_print.ui.accept.model.AreaAddOrEditViewModel;
import com.ixvodor.house_print.ui.accept.model.AreaGoodsSearchViewModel;
import com.ixvodor.house_print.ui.accept.model.AreaManageViewModel;
import com.ixvodor.house_print.ui.data.model.DataUpdateViewModel;
import com.ixvodor.house_print.ui.home.model.Home2InchViewModel;
import com.ixvodor.house_print.ui.home.model.HomeMakeViewModel;
import com.ixvodor.house_print.ui.hot.HotWordsListViewModel;
import com.ixvodor.house_print.ui.html.HitAndShakeViewModel;
import com.ixvodor.house_print.ui.language.LanguageViewModel;
import com.ixvodor.house_print.ui.login.model.LoginViewModel;
import com.ixvodor.house_print.ui.material.collect.MaterialCollectViewModel;
import com.ixvodor.house_print.ui.material.collect.border.MaterialCollectBorderListViewModel;
import com.ixvodor.house_print.ui.material.collect.font.MaterialCollectFontListViewModel;
import com.ixvodor.house_print.ui.material.collect.model.MaterialCollectModelListViewModel;
import com.ixvodor.house_print.ui.material.collect.pop.MaterialCollectPopListViewModel;
import com.ixvodor.house_print.ui.material.collect.sticker.MaterialCollectStickerListViewModel;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialViewModel;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialAllViewModel;
import com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildModel;
import com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderViewModel;
import com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildModel;
import com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontViewModel;
import com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelChildModel;
import com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelViewModel;
import com.ixvodor.house_print.ui.material.viewmodel.pop.MaterialPopViewModel;
import com.ixvodor.house_print.ui.material.viewmodel.search.MaterialSearchModel;
import com.ixvodor.house_print.ui.material.viewmodel.search.MaterialSearchMoreViewModel;
import com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildModel;
import com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerViewModel;
import com.ixvodor.house_print.ui.mine.model.MainViewModel;
import com.ixvodor.house_print.ui.mine.model.MineViewModel;
import com.ixvodor.house_print.ui.note.model.NoteContentDetailsViewModel;
import com.ixvodor.house_print.ui.note.model.NoteImageViewModel;
import com.ixvodor.house_print.ui.note.model.NoteListMoreViewModel;
import com.ixvodor.house_print.ui.note.model.NoteListViewModel;
import com.ixvodor.house_print.ui.notification.model.NotificationCenterViewModel;
import com.ixvodor.house_print.ui.personal.model.PersonalModel;
import com.ixvodor.house_print.ui.problem.FeedbackListViewModel;
import com.ixvodor.house_print.ui.problem.FillReportProblmeVewModel;
import com.ixvodor.house_print.ui.problem.ReportProblemViewModel;
import com.ixvodor.house_print.ui.setting.model.AboutViewModel;
import com.ixvodor.house_print.ui.setting.model.ModifyViewModel;
import com.ixvodor.house_print.ui.setting.model.PhoneViewModel;
import com.ixvodor.house_print.ui.setting.model.SettingModel;
import com.ixvodor.house_print.ui.tutorial.model.TutorialDesViewModel;
import com.ixvodor.house_print.ui.tutorial.model.TutorialMachineViewModel;
import com.ixvodor.house_print.ui.web.WebShareViewModel;

public class AppMainFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile, so a thread that reads a non-null value also sees the fields the constructor
     * assigned; it stays null until the first get() and again after destroyInstance.
     */
    private static volatile AppMainFactory instance = null;

    /**
     * Taken once from AppHttpRepository.getInstance(); every ViewModel created here except
     * LanguageViewModel receives this same reference.
     */
    private AppHttpRepository httpRepository;

    /**
     * The running application, cast once in the constructor and passed as the first argument to
     * every ViewModel that create builds, LanguageViewModel included.
     */
    private ConnectionApplication connectionApplication;

    /**
     * Forgets the current factory and nothing more; nothing is closed or reset. The next get()
     * runs the constructor again and so repeats both lookups, while ViewModels and callers still
     * holding the old factory keep the old repository and application references.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Returns the one factory, building it on the first call. Because the method is static
     * synchronized, each call already holds the AppMainFactory.class monitor, and the inner
     * synchronized block re-enters that same lock. Both null checks and the construction therefore
     * run with the lock held, so two threads cannot each create an instance.
     */
    public static synchronized AppMainFactory get() {
        if (instance == null) {
            synchronized (AppMainFactory.class) {
                if (instance == null) {
                    instance = new AppMainFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so get() is the only path to an instance; both dependencies are resolved here,
     * which means create does no lookups of its own.
     */
    private AppMainFactory() {
        this.httpRepository = AppHttpRepository.getInstance();
        // Throws ClassCastException, and get() with it, if BaseApplication.get() returns an
        // application that is not a ConnectionApplication.
        this.connectionApplication = (ConnectionApplication) BaseApplication.get();
    }

    /**
     * Builds a new ViewModel for modelClass by testing modelClass.isAssignableFrom(X.class) for
     * each of the 57 listed classes X in turn. A branch matches when X is the requested class or a
     * subclass of it, and the first match wins. The (T) cast is unchecked, but the returned object
     * still has the requested type because X is assignable to modelClass. Example:
     * create(MineViewModel.class) takes the first branch; create(ViewModel.class) takes it too,
     * since MineViewModel is a ViewModel subtype, and so returns a MineViewModel.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(connectionApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MaterialViewModel.class)) {
            return (T) new MaterialViewModel(connectionApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MaterialAllViewModel.class)) {
            return (T) new MaterialAllViewModel(connectionApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MaterialModelViewModel.class)) {
            return (T)new MaterialModelViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(MaterialModelChildModel.class)) {
            return (T) new MaterialModelChildModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(MaterialStickerViewModel.class)) {
            return (T)new MaterialStickerViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(MaterialStickerChildModel.class)) {
            return (T)new MaterialStickerChildModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(MaterialBorderViewModel.class)) {
            return (T)new MaterialBorderViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(MaterialBorderChildModel.class)) {
            return (T)new MaterialBorderChildModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(MaterialFontViewModel.class)) {
            return (T)new MaterialFontViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(MaterialFontChildModel.class)) {
            return (T)new MaterialFontChildModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(MaterialPopViewModel.class)) {
            return (T)new MaterialPopViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T)new LoginViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(MaterialSearchModel.class)) {
            return (T) new MaterialSearchModel(connectionApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(connectionApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(Home2InchViewModel.class)) {
            return (T) new Home2InchViewModel(connectionApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(HomeMakeViewModel.class)) {
            return (T) new HomeMakeViewModel(connectionApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(SettingModel.class)) {
            return (T) new SettingModel(connectionApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(PersonalModel.class)) {
            return (T) new PersonalModel(connectionApplication, httpRepository);
        } else if(modelClass.isAssignableFrom(AcceptViewModel.class)){
            return (T) new AcceptViewModel(connectionApplication, httpRepository);
        }else if(modelClass.isAssignableFrom(AcceptLittleViewModel.class)){
            return (T) new AcceptLittleViewModel(connectionApplication, httpRepository);
        }else if(modelClass.isAssignableFrom(AcceptProgramViewModel.class)){
            return (T) new AcceptProgramViewModel(connectionApplication, httpRepository);
        }else if(modelClass.isAssignableFrom(AcceptContentsShowViewModel.class)){
            return (T) new AcceptContentsShowViewModel(connectionApplication, httpRepository);
        }else if(modelClass.isAssignableFrom(AcceptThingViewModel.class)){
            return (T) new AcceptThingViewModel(connectionApplication, httpRepository);
        }else if(modelClass.isAssignableFrom(AcceptSearchViewModel.class)){
            return (T) new AcceptSearchViewModel(connectionApplication, httpRepository);
        }else if (modelClass.isAssignableFrom(NoteListViewModel.class)) {
            return (T) new NoteListViewModel(connectionApplication, httpRepository);
        }else if (modelClass.isAssignableFrom(NoteImageViewModel.class)) {
            return (T) new NoteImageViewModel(connectionApplication, httpRepository);
        }else if (modelClass.isAssignableFrom(NoteContentDetailsViewModel.class)) {
            return (T) new NoteContentDetailsViewModel(connectionApplication, httpRepository);
        }else if (modelClass.isAssignableFrom(AcceptCollectListViewModel.class)) {
            return (T) new AcceptCollectListViewModel(connectionApplication,httpRepository);
        }else if (modelClass.isAssignableFrom(NoteListMoreViewModel.class)) {
            return (T) new NoteListMoreViewModel(connectionApplication, httpRepository);
        }  else if (modelClass.isAssignableFrom(NotificationCenterViewModel.class)) {
            return (T) new NotificationCenterViewModel(connectionApplication, httpRepository);
        } else if(modelClass.isAssignableFrom(ReportProblemViewModel.class)){
            return (T) new ReportProblemViewModel(connectionApplication,httpRepository);
        } else if(modelClass.isAssignableFrom(FeedbackListViewModel.class)){
            return (T) new FeedbackListViewModel(connectionApplication,httpRepository);
        }else if(modelClass.isAssignableFrom(FillReportProblmeVewModel.class)){
            return (T) new FillReportProblmeVewModel(connectionApplication,httpRepository);
        }else if(modelClass.isAssignableFrom(PhoneViewModel.class)){
            return (T) new PhoneViewModel(connectionApplication,httpRepository);
        }else if(modelClass.isAssignableFrom(MaterialCollectViewModel.class)){
            return (T) new MaterialCollectViewModel(connectionApplication,httpRepository);
        }else if(modelClass.isAssignableFrom(MaterialCollectFontListViewModel.class)){
            return (T) new MaterialCollectFontListViewModel(connectionApplication,httpRepository);
        }else if(modelClass.isAssignableFrom(MaterialCollectStickerListViewModel.class)){
            return (T) new MaterialCollectStickerListViewModel(connectionApplication,httpRepository);
        }else if(modelClass.isAssignableFrom(MaterialCollectModelListViewModel.class)){
            return (T) new MaterialCollectModelListViewModel(connectionApplication,httpRepository);
        }else if(modelClass.isAssignableFrom(MaterialCollectBorderListViewModel.class)){
            return (T) new MaterialCollectBorderListViewModel(connectionApplication,httpRepository);
        }else if(modelClass.isAssignableFrom(MaterialCollectPopListViewModel.class)){
            return (T) new MaterialCollectPopListViewModel(connectionApplication,httpRepository);
        }else if(modelClass.isAssignableFrom(ModifyViewModel.class)){
            return (T) new ModifyViewModel(connectionApplication, httpRepository);
        }else if(modelClass.isAssignableFrom(AboutViewModel.class)){
            return (T) new AboutViewModel(connectionApplication, httpRepository);
        } else if(modelClass.isAssignableFrom(HitAndShakeViewModel.class)) {
            return (T) new HitAndShakeViewModel(connectionApplication, httpRepository);
        }else if(modelClass.isAssignableFrom(MaterialSearchMoreViewModel.class)) {
            return (T) new MaterialSearchMoreViewModel(connectionApplication, httpRepository);
        }else if(modelClass.isAssignableFrom(DataUpdateViewModel.class)) {
            return (T) new DataUpdateViewModel(connectionApplication, httpRepository);
        }else if(modelClass.isAssignableFrom(WebShareViewModel.class)) {
            return (T) new WebShareViewModel(connectionApplication, httpRepository);
        }else if(modelClass.isAssignableFrom(TutorialMachineViewModel.class)) {
            return (T) new TutorialMachineViewModel(connectionApplication, httpRepository);
        }else if(modelClass.isAssignableFrom(TutorialDesViewModel.class)) {
            return (T) new TutorialDesViewModel(connectionApplication, httpRepository);
        }else if (modelClass.isAssignableFrom(AreaManageViewModel.class)){
            return (T)new AreaManageViewModel(connectionApplication, httpRepository);
        }else if (modelClass.isAssignableFrom(AddPointViewModel.class)){
            return (T)new AddPointViewModel(connectionApplication, httpRepository);
        }else if (modelClass.isAssignableFrom(PointDetailViewModel.class)){
            return (T)new PointDetailViewModel(connectionApplication, httpRepository);
        }else if (modelClass.isAssignableFrom(PointDetailListViewModel.class)){
            return (T)new PointDetailListViewModel(connectionApplication, httpRepository);
        }else if (modelClass.isAssignableFrom(AreaGoodsSearchViewModel.class)){
            return (T)new AreaGoodsSearchViewModel(connectionApplication, httpRepository);
        }else if (modelClass.isAssignableFrom(AreaAddOrEditViewModel.class)){
            return (T)new AreaAddOrEditViewModel(connectionApplication, httpRepository);
        }else if (modelClass.isAssignableFrom(HotWordsListViewModel.class)){
            return (T)new HotWordsListViewModel(connectionApplication, httpRepository);
        }else if (modelClass.isAssignableFrom(LanguageViewModel.class)){
            return (T)new LanguageViewModel(connectionApplication);
        }else {
            return super.create(modelClass);
        }
    }

}
