package com.ixvodor.house_print;

import androidx.databinding.BindingBuildInfo;

/**
 * A class that is annotated with {@link BindingBuildInfo} should trigger
 * annotation processing to generate the {@link DataBindingComponent} class
 * and Binding Adapter classes, even if there are no layout files.
 **/
@BindingBuildInfo
public class DataBindingTriggerClass {

}
