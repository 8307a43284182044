/*
 * Runs the same setup as BaseMVVMActivity inside the fragment lifecycle. onCreateView only
 * inflates the binding; onViewCreated builds the view model and then runs the init steps, so all
 * of them can use the views. CustomerService lets any subclass open the service contact through a
 * MineViewModel shared at activity level.
 */
package com.dalderia.aiscanner.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.mine.MineViewModel;

/**
 * Fragment counterpart of BaseMVVMActivity: binding from inflateBinding, view model (the class of
 * the second type argument) from createViewModelFactory, then initView, initListener,
 * observeViewModel and initData once the view exists.
 */
public abstract class BaseMVVMFragment<VB extends ViewBinding, VM extends BaseViewModel<?>> extends Fragment {
    public VB binding;
    public VM viewModel;
    protected final CustomerService customerService = new CustomerService();

    protected abstract VB inflateBinding();

    protected abstract ViewModelProvider.Factory createViewModelFactory();

    protected abstract void initView();

    protected abstract void initData();

    protected void initListener() {
    }

    protected void observeViewModel() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // inflateBinding receives no inflater or container, so the subclass chooses both. The
        // binding is replaced each time the view is recreated.
        binding = inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is the owner, so the view model outlives view recreation but is not shared
        // with the activity or other fragments.
        viewModel = new ViewModelProvider(this, createViewModelFactory())
                .get(BaseMVVMActivity.typeArgument(getClass(), BaseMVVMFragment.class, 1));
        initView();
        initListener();
        observeViewModel();
        initData();
    }

    public void startActivity(Class<?> cls) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        startActivity(new Intent(requireActivity(), cls));
    }

    /** Opens the customer service dialog with the contact the server gives. */
    public static class CustomerService {
        public void open(FragmentActivity activity) {
            // The view model is scoped to the activity, so every caller in that activity gets the
            // same MineViewModel. If one already exists, it is returned and this factory is not
            // used.
            new ViewModelProvider(activity, ViewModelFactory.getInstance(activity.getApplication()))
                    .get(MineViewModel.class).loadServiceContact(activity);
        }
    }
}
