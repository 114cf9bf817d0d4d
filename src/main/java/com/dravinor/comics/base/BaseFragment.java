package com.dravinor.comics.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * A page: inflates getLayoutId(), binds it through its _ViewBinding class and calls initViews.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * Runs once an ad has closed; a page opens what was tapped here.
     */
    protected void lazyLoad() {
    }
}
