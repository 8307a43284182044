/*
 * Adds a view model to BaseActivity: the beforeInitView hook asks ViewModelProvider for the class
 * that typeArgument finds, and beforeInitData calls observeViewModel so observers exist before
 * initData runs.
 */
package com.dalderia.aiscanner.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes the view model (the class of the second type argument) from getViewModelFactory before
 * initView, and calls observeViewModel before initData.
 */
public abstract class BaseMVVMActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB> {
    public VM viewModel;

    protected abstract ViewModelProvider.Factory getViewModelFactory();

    protected void observeViewModel() {
    }

    @Override
    void beforeInitView() {
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(typeArgument(getClass(), BaseMVVMActivity.class, 1));
    }

    @Override
    void beforeInitData() {
        observeViewModel();
    }

    /** The class given as type argument {@code index} of {@code base} by {@code cls} or its supertypes. */
    @SuppressWarnings("unchecked")
    static <T> Class<T> typeArgument(Class<?> cls, Class<?> base, int index) {
        Type type = cls.getGenericSuperclass();
        // For FooActivity extends BaseMVVMActivity<FooBinding, FooViewModel>, the first superclass
        // already matches and index 1 gives FooViewModel. For a subclass of FooActivity, the loop
        // climbs one level first. A type argument that is not a plain class fails the cast.
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != base) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        return (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
