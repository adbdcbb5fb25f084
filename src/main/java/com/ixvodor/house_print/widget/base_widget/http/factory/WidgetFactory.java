/*
 * Builds the app's ViewModels through one process-wide factory that hands each new instance the
 * shared application object and the HTTP repository singleton. get() lazily creates the single
 * factory, whose private constructor captures both dependencies once, so every ViewModel it makes
 * afterwards receives the same two objects. create() tests the requested class against a fixed,
 * ordered list of known ViewModel types and constructs the first match. Classes that match none
 * fall back to reflective no-argument construction. destroyInstance() drops the singleton, so the
 * next get() rebuilds it and reads both dependencies again.
 */
package com.ixvodor.house_print.widget.base_widget.http.factory;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.ui.hot.HotWordsListS2ViewModel;
import com.ixvodor.house_print.ui.hot.HotWordsSearchS1ViewModel;
import com.ixvodor.house_print.ui.hot.HotWordsSearchViewModel;
import com.ixvodor.house_print.ui.hot.HotWordsViewModel;
import com.ixvodor.house_print.ui.hot.custom.HotWordsCustomViewModel;
import com.ixvodor.house_print.ui.key.custom.KeySetCustomViewModel;
import com.ixvodor.house_print.ui.key.date.DateFormatViewModel;
import com.ixvodor.house_print.ui.key.date.DateSelectViewModel;
import com.ixvodor.house_print.ui.key.exp.ExpViewModel;
import com.ixvodor.house_print.ui.key.general.KeySetGeneralViewModel;
import com.ixvodor.house_print.ui.key.guan.GuanLengthViewModel;
import com.ixvodor.house_print.ui.key.home.KeySetHomeCViewModel;
import com.ixvodor.house_print.ui.key.home.KeySettingsViewModel;
import com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenViewModel;
import com.ixvodor.house_print.ui.key.qian.KeySetQianViewModel;
import com.ixvodor.house_print.ui.key.template.KeySetTemplateViewModel;
import com.ixvodor.house_print.ui.key.time.KeySetTimeViewModel;
import com.ixvodor.house_print.ui.key.time.unit.KeySetTimeUnitViewModel;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.devie.model.DeviceInfoViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLabelChooseNewViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLocalSearchViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.label.model.FreeChooseLabelViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.scFont.FontSCEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.PasterCustomViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsPackageViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.words.exp_set.ExpSetViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelChooseViewModel;

/**
 * 生产ViewModel的工厂
 */
public class WidgetFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile, so a thread that sees a non-null reference in the first unlocked check of get()
     * also sees the fields set by the constructor. The field stays null until the first get() and
     * returns to null after destroyInstance().
     */
    private static volatile WidgetFactory instance;

    /**
     * Captured once per factory; every ViewModel below that takes a repository receives this same
     * object.
     */
    private HttpRepository httpRepository;
    /**
     * Passed as the first constructor argument to each ViewModel built in create().
     */
    private ConnectionApplication connectionApplication;

    /**
     * Private, so instances come only from get(). The factory keeps the objects obtained here
     * until destroyInstance() is called and a fresh get() runs.
     */
    private WidgetFactory() {
        httpRepository = HttpRepository.getInstance();
        // The cast throws ClassCastException when BaseApplication.get() returns something other
        // than a ConnectionApplication, which makes the first get() fail in that setup.
        connectionApplication = (ConnectionApplication) BaseApplication.get();
    }

    /**
     * Clears the singleton without taking the lock. The next get() afterwards builds a new factory
     * with freshly fetched dependencies.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The static synchronized method already holds the class monitor. The inner block re-enters
     * that same monitor, which Java allows because locks are reentrant, and together the checks
     * make sure only one factory is built.
     */
    public static synchronized WidgetFactory get() {
        if (instance == null) {
            synchronized (WidgetFactory.class) {
                if (instance == null) instance = new WidgetFactory();
            }
        }
        return instance;
    }

    /**
     * Each call constructs a new instance. Reuse across configuration changes comes from the
     * ViewModelProvider store that calls this method, not from the factory.
     */
    @Override
    public @NonNull <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass.isAssignableFrom(X.class) is true when X equals the requested class or
        // extends it, so the first listed type that is the request or one of its subtypes wins.
        // For example, a request for ViewModel.class itself matches here and returns a
        // PasterPackageViewModel. For the same reason, a branch for a subclass placed above its
        // parent's branch would capture requests for the parent.
        if (modelClass.isAssignableFrom(PasterPackageViewModel.class)) {
            return (T) new PasterPackageViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(BaseEditorViewModel.class)) {
            return (T) new BaseEditorViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(TempAndBorderViewModel.class)) {
            return (T) new TempAndBorderViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(PasterCustomViewModel.class)) {
            return (T) new PasterCustomViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(FragmentPasterCustomViewModel.class)) {
            return (T) new FragmentPasterCustomViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(TwoInchHistoryContentViewModel.class)) {
            return (T) new TwoInchHistoryContentViewModel(connectionApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(TwoInchHistoryViewModel.class)) {
            return (T) new TwoInchHistoryViewModel(connectionApplication, httpRepository);
        } else if(modelClass.isAssignableFrom(BasePreviewViewModel.class)){
            return (T) new BasePreviewViewModel(connectionApplication,httpRepository);
        } else if(modelClass.isAssignableFrom(GapChooseViewModel.class)){
            return (T) new GapChooseViewModel(connectionApplication,httpRepository);
        } else if(modelClass.isAssignableFrom(GapBackViewModel.class)){
            return (T) new GapBackViewModel(connectionApplication,httpRepository);
        } else if(modelClass.isAssignableFrom(DeviceInfoViewModel.class)){
            return (T) new DeviceInfoViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(StickerEditorViewModel.class)){
            return (T) new StickerEditorViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(BorderEditorViewModel.class)){
            return (T) new BorderEditorViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(TemplateEditorViewModel.class)){
            return (T) new TemplateEditorViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(FontEditorViewModel.class)){
            return (T) new FontEditorViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(FontSCEditorViewModel.class)){
            return (T) new FontSCEditorViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(GapLabelChooseNewViewModel.class)){
            return (T) new GapLabelChooseNewViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(GapLocalSearchViewModel.class)){
            return (T) new GapLocalSearchViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(FontManagerViewModel.class)){
            return (T) new FontManagerViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(WordsPackageViewModel.class)){
            return (T) new WordsPackageViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(WordsListSetViewModel.class)){
            return (T) new WordsListSetViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(GapChooseULabelViewModel.class)){
            return (T) new GapChooseULabelViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(WordsBatchAddViewModel.class)){
            return (T) new WordsBatchAddViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(FreeChooseLabelViewModel.class)){
            // The only branch that passes just the application. This ViewModel does not receive
            // the factory's shared repository.
            return (T) new FreeChooseLabelViewModel(connectionApplication);
        } else if (modelClass.isAssignableFrom(ExpSetViewModel.class)){
            return (T) new ExpSetViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(WordsModelChooseViewModel.class)){
            return (T) new WordsModelChooseViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(KeySettingsViewModel.class)){
            // The key-setting types from here down to ExpViewModel follow the same two-argument
            // pattern. Their relative order matters only if one extends another, as described at
            // the first branch.
            return (T) new KeySettingsViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(KeySetHomeCViewModel.class)){
            return (T) new KeySetHomeCViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(DateFormatViewModel.class)){
            return (T) new DateFormatViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(KeySetTimeViewModel.class)){
            return (T) new KeySetTimeViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(KeySetTimeUnitViewModel.class)){
            return (T) new KeySetTimeUnitViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(KeySetGeneralViewModel.class)){
            return (T) new KeySetGeneralViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(KeySetTemplateViewModel.class)){
            return (T) new KeySetTemplateViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(KeySetQianViewModel.class)){
            return (T) new KeySetQianViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(HotWordsViewModel.class)){
            return (T) new HotWordsViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(HotWordsListS2ViewModel.class)){
            return (T) new HotWordsListS2ViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(HotWordsCustomViewModel.class)){
            return (T) new HotWordsCustomViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(HotWordsSearchViewModel.class)){
            return (T) new HotWordsSearchViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(HotWordsSearchS1ViewModel.class)){
            return (T) new HotWordsSearchS1ViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(GuanLengthViewModel.class)){
            return (T) new GuanLengthViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(KeySetCustomViewModel.class)){
            return (T) new KeySetCustomViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(KeySetKitchenViewModel.class)){
            return (T) new KeySetKitchenViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(DateSelectViewModel.class)){
            return (T) new DateSelectViewModel(connectionApplication,httpRepository);
        } else if (modelClass.isAssignableFrom(ExpViewModel.class)){
            // Last explicit branch. A class that matches none of the checks above drops to the
            // fallback below, including any ViewModel whose only constructor needs these
            // arguments.
            return (T) new ExpViewModel(connectionApplication,httpRepository);
        }


        // NewInstanceFactory's default calls the class's public no-argument constructor by
        // reflection and throws a RuntimeException if there is none or it cannot be invoked. Any
        // ViewModel that needs the application or repository must therefore have its own branch
        // and import above.
        return super.create(modelClass);
    }

}
