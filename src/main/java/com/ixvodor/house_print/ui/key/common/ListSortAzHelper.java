/*
 * Sorts observable lists of key-set item view models in place by each item's word, using a
 * locale-aware collator. Each list-specific sorter passes a comparator to ObservableList.sort.
 * That comparator first orders null beans, then hands the two words to sortCompare, which orders
 * null words the same way and compares the rest. The isPositive flag picks ascending or descending
 * at both null levels, so nulls lead an ascending list and trail a descending one.
 */
package com.ixvodor.house_print.ui.key.common;

import androidx.databinding.ObservableList;

import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity;
import com.ixvodor.house_print.ui.key.custom.KeySetCustomItemViewModel;
import com.ixvodor.house_print.ui.key.general.KeySetGeneralItemViewModel;
import com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenItemViewModel;
import com.ixvodor.house_print.ui.key.qian.KeySetQianItemViewModel;
import com.ixvodor.house_print.ui.key.time.unit.KeySetTimeUnitItemViewModel;

import java.text.Collator;
import java.util.Locale;

public class ListSortAzHelper {

    /**
     * Compares two words for the sorters below; null counts as smaller than any text before the
     * direction flag is applied. Example: sortCompare(null, "b", true) returns -1, and with false
     * it returns 1.
     */
    public static int sortCompare(String o1, String o2, boolean isPositive) {
        if (o1 == null && o2 == null) {
            return 0;
        }

        if (o1 == null) {
            return isPositive ? -1 : 1;
        }

        if (o2 == null) {
            return isPositive ? 1 : -1;
        }

        // PRIMARY strength ignores case and accent differences, so "a" and "A" compare as 0 and
        // keep their relative order in the list's sort. A new collator is built on every call,
        // using the locale current at sort time.
        Collator collator = Collator.getInstance(Locale.getDefault());
        collator.setStrength(Collator.PRIMARY);

        int compare = collator.compare(o1, o2);

        // Negating flips the order for descending; for example "apple" against "Banana" gives a
        // negative value ascending and a positive one descending.
        return isPositive ? compare : -compare;
    }

    /**
     * Orders custom items; a null bean is treated like a null word, leading when ascending.
     */
    public static void sortCustomListBean(ObservableList<KeySetCustomItemViewModel> list, boolean isPositive) {
        list.sort((o1, o2) -> {
            ObservableKeySetEntity bean1 = o1.beanField.get();
            ObservableKeySetEntity bean2 = o2.beanField.get();
            if (bean1 == null && bean2 == null) {
                return 0;
            }
            if (bean1 == null) {
                return isPositive ? -1 : 1;
            }
            if (bean2 == null) {
                return isPositive ? 1 : -1;
            }

            return sortCompare(bean1.getWord(), bean2.getWord(), isPositive);
        });
    }


    public static void sortGeneralListBean(ObservableList<KeySetGeneralItemViewModel> list, boolean isPositive) {
        list.sort((o1, o2) -> {
            ObservableKeySetEntity bean1 = o1.beanField.get();
            ObservableKeySetEntity bean2 = o2.beanField.get();
            if (bean1 == null && bean2 == null) {
                return 0;
            }
            if (bean1 == null) {
                return isPositive ? -1 : 1;
            }
            if (bean2 == null) {
                return isPositive ? 1 : -1;
            }

            return sortCompare(bean1.getWord(), bean2.getWord(), isPositive);
        });
    }

    /**
     * Unlike the other sorters, this compares the KeySetEntity returned by getEntity() rather than
     * the observable bean itself.
     */
    public static void sortKeySetTime(ObservableList<KeySetTimeUnitItemViewModel> list, boolean isPositive) {
        list.sort((o1, o2) -> {
            KeySetEntity bean1 = o1.beanField.get().getEntity();
            KeySetEntity bean2 = o2.beanField.get().getEntity();
            if (bean1 == null && bean2 == null) {
                return 0;
            }
            if (bean1 == null) {
                return isPositive ? -1 : 1;
            }
            if (bean2 == null) {
                return isPositive ? 1 : -1;
            }

            return sortCompare(bean1.getWord(), bean2.getWord(), isPositive);
        });
    }

    public static void sortKitchenListBean(ObservableList<KeySetKitchenItemViewModel> list, boolean isPositive) {
        list.sort((o1, o2) -> {
            ObservableKeySetEntity bean1 = o1.beanField.get();
            ObservableKeySetEntity bean2 = o2.beanField.get();
            if (bean1 == null && bean2 == null) {
                return 0;
            }
            if (bean1 == null) {
                return isPositive ? -1 : 1;
            }
            if (bean2 == null) {
                return isPositive ? 1 : -1;
            }

            return sortCompare(bean1.getWord(), bean2.getWord(), isPositive);
        });
    }

    public static void sortQianListBean(ObservableList<KeySetQianItemViewModel> list, boolean isPositive) {
        list.sort((o1, o2) -> {
            ObservableKeySetEntity bean1 = o1.beanField.get();
            ObservableKeySetEntity bean2 = o2.beanField.get();
            if (bean1 == null && bean2 == null) {
                return 0;
            }
            if (bean1 == null) {
                return isPositive ? -1 : 1;
            }
            if (bean2 == null) {
                return isPositive ? 1 : -1;
            }

            return sortCompare(bean1.getWord(), bean2.getWord(), isPositive);
        });
    }

}
