package me.prilatec.base.mvvm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import me.prilatec.base.mvvm.vm.BaseAppViewModel;
import me.prilatec.base.mvvm.vm.BaseViewModel;
import me.venus.base.BR;

/**
 * A list adapter whose rows are data-bound layouts: each registered row type is a layout and its
 * holder class (BaseAdapterHolder). A row's layout gets the item ("item", "bean"), the page's view
 * model ("vm", "viewModel") and its holder as click handler ("handler", "clickHandler"), then the holder binds
 * the item. Lists are handed in with submitList and compared with the DiffCallback.
 */
public class DataBindingRVAdapter<T, VH extends BaseAdapterHolder> extends ListAdapter<T, VH> {

    /** A row type: its layout and holder class. */
    private static final class RowType {
        final int layoutId;
        final Class<?> holderClass;

        RowType(int layoutId, Class<?> holderClass) {
            this.layoutId = layoutId;
            this.holderClass = holderClass;
        }
    }

    private final List<RowType> rowTypes = new ArrayList<>();
    private final BaseViewModel viewModel;
    private BaseAppViewModel appVM;

    public DataBindingRVAdapter(@NonNull DiffCallback<T> diffCallback) {
        this(diffCallback, null, null);
    }

    /**
     * host is the app view model (or the page that owns the list), or a row type (a layout id with
     * addItemType's descriptor) when the list has one kind of row.
     */
    public DataBindingRVAdapter(@NonNull DiffCallback<T> diffCallback, Object host, BaseViewModel viewModel) {
        super(diffCallback);
        this.viewModel = viewModel;
        if (host instanceof BaseAppViewModel) {
            appVM = (BaseAppViewModel) host;
        } else if (viewModel != null) {
            appVM = viewModel.getAppVM();
        }
        if (host != null && !(host instanceof BaseAppViewModel) && !(host instanceof androidx.lifecycle.LifecycleOwner) && !(host instanceof Integer)) {
            addItemType(host);
        }
    }

    /**
     * Registers a row type, given as a descriptor holding its layout id (an int) and its holder
     * class (a Class); the first type registered is the default row.
     */
    public void addItemType(Object descriptor) {
        int layoutId = 0;
        Class<?> holderClass = null;
        for (Class<?> c = descriptor.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(descriptor);
                    if (layoutId == 0 && (field.getType() == int.class || value instanceof Integer)) {
                        layoutId = value == null ? 0 : (Integer) value;
                    } else if (holderClass == null && value instanceof Class) {
                        holderClass = (Class<?>) value;
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        if (layoutId == 0 || holderClass == null) {
            throw new IllegalArgumentException("no layout and holder class in " + descriptor);
        }
        rowTypes.add(new RowType(layoutId, holderClass));
    }

    public void registerHolder(Object descriptor) {
        addItemType(descriptor);
    }

    public void registerItemType(Object descriptor) {
        addItemType(descriptor);
    }

    public void registerItem(Object descriptor) {
        addItemType(descriptor);
    }

    public void register(Object descriptor) {
        addItemType(descriptor);
    }

    public void addItem(Object descriptor) {
        addItemType(descriptor);
    }

    public void addHolderType(Object descriptor) {
        addItemType(descriptor);
    }

    public void appendModel(Object descriptor) {
        addItemType(descriptor);
    }

    public void addHolderFactory(Object descriptor) {
        addItemType(descriptor);
    }

    /** The row type of an item that carries its own (getViewTypeBean: a layout and holder), registered on first sight; -1 when it carries none. */
    private int ownRowType(T item) {
        try {
            Object bean = item.getClass().getMethod("getViewTypeBean").invoke(item);
            if (!(bean instanceof AdapterModels.ListItem.AdapterItem)) {
                return -1;
            }
            AdapterModels.ListItem.AdapterItem own = (AdapterModels.ListItem.AdapterItem) bean;
            for (int i = 0; i < rowTypes.size(); i++) {
                if (rowTypes.get(i).layoutId == own.getLayoutId() && rowTypes.get(i).holderClass == own.getHolderClass()) {
                    return i;
                }
            }
            rowTypes.add(new RowType(own.getLayoutId(), own.getHolderClass()));
            return rowTypes.size() - 1;
        } catch (ReflectiveOperationException e) {
            return -1;
        }
    }

    /** The row type of an item: its own "itemType"/"viewType" when it names one, else the first. */
    @Override
    public int getItemViewType(int position) {
        int own = getItem(position) == null ? -1 : ownRowType(getItem(position));
        if (own >= 0) {
            return own;
        }
        if (rowTypes.size() <= 1) {
            return 0;
        }
        T item = getItem(position);
        for (String name : new String[]{"getItemType", "getViewType"}) {
            try {
                Method method = item.getClass().getMethod(name);
                Object type = method.invoke(item);
                if (type instanceof Integer && (Integer) type >= 0 && (Integer) type < rowTypes.size()) {
                    return (Integer) type;
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (rowTypes.isEmpty()) {
            throw new IllegalStateException("no row type registered");
        }
        RowType type = rowTypes.get(Math.min(viewType, rowTypes.size() - 1));
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, type.layoutId, parent, false);
        View root = binding != null ? binding.getRoot() : inflater.inflate(type.layoutId, parent, false);
        try {
            VH holder = (VH) type.holderClass.getConstructor(View.class).newInstance(root);
            holder.attach(binding, viewModel, appVM);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + type.holderClass.getName(), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final T item = getItem(position);
        ViewDataBinding binding = holder.getBinding();
        if (binding != null) {
            binding.setVariable(BR.item, item);
            binding.setVariable(BR.bean, item);
            binding.setVariable(BR.vm, viewModel);
            binding.setVariable(BR.viewModel, viewModel);
            binding.setVariable(BR.handler, holder);
            binding.setVariable(BR.clickHandler, holder);
        }
        holder.itemView.setOnClickListener(v -> holder.onItemClick(v, item));
        holder.bindData(item, position);
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        holder.onViewAttached();
    }

    /** The item at this position, for the pages that own the list. */
    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }

    /** Registers these row types (each a layout with its holder class), the first being the default row. */
    public void setItemTypes(Object... descriptors) {
        for (Object descriptor : descriptors) {
            addItemType(descriptor);
        }
    }
}
