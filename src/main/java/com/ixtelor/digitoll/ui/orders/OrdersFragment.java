/*
 * Shows the orders screen, whose two buttons open the vignette orders or the route pass orders
 * activity once a network check passes. Each time the view is created, the fragment checks the
 * shared Token singleton. If the token has no body, it starts the restriction activity for a
 * result. Whatever that activity returns, the host MainActivity is sent home.
 */
package com.ixtelor.digitoll.ui.orders;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.ixtelor.digitoll.MainActivity;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.activities.authentication.UserRestrictionActivity;
import com.ixtelor.digitoll.activities.routePass.orders.RoutePassOrdersActivity;
import com.ixtelor.digitoll.activities.vignettes.VignetteOrdersActivity;
import com.ixtelor.digitoll.databinding.FragmentOrdersBinding;
import com.ixtelor.digitoll.models.Token;
import com.ixtelor.digitoll.ui.utils.DialogFactory;
import com.ixtelor.digitoll.ui.utils.NetworkUtil;

public class OrdersFragment extends Fragment {
    /**
     * Request code for the restriction activity; onActivityResult matches on it alone, ignoring
     * the result code and data.
     */
    static final int FINISH_RESTRICTION = 1;
    private final Token token;
    private final int RELOAD_ME = 10;

    public OrdersFragment() {
        // The singleton is captured once here, but checkToken re-reads its body each time the view
        // is created, so a later login or logout is still seen.
        token = Token.getInstance();
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        FragmentOrdersBinding binding = FragmentOrdersBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();

        binding.btnVignettes.setOnClickListener(view -> onVignettesClicked());
        binding.btnRoutePass.setOnClickListener(view -> onRoutePassClicked());

        // Both a null and an empty token body count as logged out here and open the restriction
        // screen.
        checkToken();
        return root;
    }

    public void onVignettesClicked() {
        // With no connected network an error dialog is shown and no activity is started.
        if (!NetworkUtil.isNetworkConnected(requireContext())) {
            DialogFactory.createGenericErrorDialog(getContext(), getString(R.string.no_internet)).show();
        } else {
            startActivity(new Intent(getContext(), VignetteOrdersActivity.class));
        }
    }

    public void onRoutePassClicked() {
        if (!NetworkUtil.isNetworkConnected(requireContext())) {
            DialogFactory.createGenericErrorDialog(getContext(), getString(R.string.no_internet)).show();
        } else {
            startActivity(new Intent(getContext(), RoutePassOrdersActivity.class));
        }
    }

    public void checkToken() {
        if (token.getTokenBody() == null || token.getTokenBody().isEmpty()) {
            startActivityForResult(new Intent(getContext(), UserRestrictionActivity.class),
                    FINISH_RESTRICTION);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from the restriction activity, accepted or cancelled, navigates home. The
        // cast requires the host activity to be MainActivity.
        if (requestCode == FINISH_RESTRICTION) {
            ((MainActivity) requireActivity()).navigateHome();
        }
    }
}
