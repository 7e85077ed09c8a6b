/*
 * Gives typed access to the three views of a country picker screen: a list, a search field and a
 * back image. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then keeps each view in a final field.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.MediumEditText;

/**
 * Abstract, so the views only arrive through a subclass that locates them in the layout and passes
 * them to the constructor below.
 */
public abstract class CountryPickerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView countryList;
    @NonNull
    public final MediumEditText countySearch;
    @NonNull
    public final AppCompatImageView imageButtonAboutBack;
    public CountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView countryList
        , MediumEditText countySearch
        , AppCompatImageView imageButtonAboutBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryList = countryList;
        this.countySearch = countySearch;
        this.imageButtonAboutBack = imageButtonAboutBack;
    }
}
