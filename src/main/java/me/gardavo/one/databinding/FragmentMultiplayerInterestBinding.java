/*
 * Holds typed references into the view tree of fragment_multiplayer_interest: a tips ViewStub, a
 * PullToRefreshLayout and the PullableRecyclerView inside it, plus the LinearLayout root. Callers
 * either inflate the layout through one of the two inflate overloads or hand an already inflated
 * root to bind. Both paths converge in bind, which resolves every child by ID and either returns a
 * fully populated instance or throws naming the first absent view. The fields are final, so one
 * instance stays tied to one view tree.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.one.R;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

public final class FragmentMultiplayerInterestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewStub extTipsStub;

    @NonNull
    public final PullToRefreshLayout multiplayerGameLayout;

    @NonNull
    public final PullableRecyclerView multiplayerGameRecyclerView;

    private FragmentMultiplayerInterestBinding(@NonNull LinearLayout rootView,
                                               @NonNull ViewStub extTipsStub,
                                               @NonNull PullToRefreshLayout multiplayerGameLayout,
                                               @NonNull PullableRecyclerView multiplayerGameRecyclerView) {
        this.rootView = rootView;
        this.extTipsStub = extTipsStub;
        this.multiplayerGameLayout = multiplayerGameLayout;
        this.multiplayerGameRecyclerView = multiplayerGameRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMultiplayerInterestBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, so the root comes back unattached
        // and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultiplayerInterestBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root that bind
        // needs; a parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_multiplayer_interest, parent, false);
        if (attachToParent) {
            // Manual attach after inflation; parent must be non-null whenever attachToParent is
            // true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMultiplayerInterestBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit for every missing view: id is updated before each
        // lookup, so after a break it names the view that was not found, checked in the order
        // stub, refresh layout, recycler view.
        missingId:
        {
            id = R.id.ext_tips_layout;
            ViewStub extTipsStub = ViewBindings.findChildViewById(rootView, id);
            if (extTipsStub == null) {
                break missingId;
            }

            id = R.id.multiplayer_game_layout;
            PullToRefreshLayout multiplayerGameLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiplayerGameLayout == null) {
                break missingId;
            }

            id = R.id.multiplayer_game_recyclerView;
            PullableRecyclerView multiplayerGameRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (multiplayerGameRecyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view exception.
            return new FragmentMultiplayerInterestBinding((LinearLayout) rootView, extTipsStub,
                    multiplayerGameLayout, multiplayerGameRecyclerView);
        }
        // Only reached after a break; getResourceName converts the stored ID into its
        // package-qualified name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
