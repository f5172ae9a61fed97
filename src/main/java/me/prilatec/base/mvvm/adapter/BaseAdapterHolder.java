package me.prilatec.base.mvvm.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.prilatec.base.mvvm.vm.BaseAppViewModel;
import me.prilatec.base.mvvm.vm.BaseViewModel;

/**
 * A row of a DataBindingRVAdapter list: its layout's binding, the page's view models, and what it
 * does with its item. The adapter binds the item with bindData; a row writes its binding in
 * bindData or in one of the other names the rows use (bind, onBindData, ...), and handles taps in
 * onItemClick or its other names.
 */
public abstract class BaseAdapterHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder implements BaseListAdapter<T> {

    private B binding;
    private BaseViewModel viewModel;
    private BaseAppViewModel appVM;
    private T item;

    public BaseAdapterHolder(@NonNull View itemView) {
        super(itemView);
    }

    void attach(B binding, BaseViewModel viewModel, BaseAppViewModel appVM) {
        this.binding = binding;
        this.viewModel = viewModel;
        this.appVM = appVM;
    }

    public B getBinding() {
        return binding;
    }

    public B binding() {
        return binding;
    }

    public BaseViewModel getViewModel() {
        return viewModel;
    }

    public BaseViewModel viewModel() {
        return viewModel;
    }

    public BaseAppViewModel getAppVM() {
        return appVM;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** The item the row shows now. */
    public T getItem() {
        return item;
    }

    /** The item of this row when position is the row's own, else null. */
    public T getItem(int position) {
        return position == getBindingAdapterPosition() ? item : null;
    }

    /** Shows this item; the adapter calls it for each bind. */
    public void bindData(T item, int position) {
        this.item = item;
        bind(item, position);
        onBind(item, position);
        onBindData(item, position);
        onBindItem(item, position);
        bindItem(item, position);
        bindItemData(item, position);
        bindItemAt(item, position);
        onBindView(itemView, item);
        bindView(itemView, item);
        bindItem(itemView, item);
        bindWithView(itemView, item);
        bindItemView(itemView, item);
        onBindItemView(itemView, item);
        bindResponse(itemView, item);
    }

    public void onBind(T item, int position) {
    }

    public void onBindItem(T item, int position) {
    }

    public void bindItem(T item, int position) {
    }

    public void bindView(View view, T item) {
    }

    public void bindItem(View view, T item) {
    }

    public void bindWithView(View view, T item) {
    }

    public void bind(T item, int position) {
    }

    public void onBindData(T item, int position) {
    }

    public void bindItemData(T item, int position) {
    }

    public void bindItemAt(T item, int position) {
    }

    public void onBindView(View view, T item) {
    }

    public void bindItemView(View view, T item) {
    }

    public void onBindItemView(View view, T item) {
    }

    public void bindResponse(View view, T item) {
    }

    /** A tap on the row (or a view of it that the layout hands here). */
    @Override
    public void onItemClick(View view, T item) {
        onChildClick(view, item);
        onItemChildClick(view, item);
        onViewClick(view, item);
        onChildViewClick(view, item);
    }

    public void onViewClick(View view, T item) {
    }

    public void onChildViewClick(View view, T item) {
    }

    /** The row's view was attached to the window (the adapter calls it). */
    public void onViewAttached() {
    }

    public void onChildClick(View view, T item) {
    }

    public void onItemChildClick(View view, T item) {
    }
}
