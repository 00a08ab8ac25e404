/*
 * Builds a two-entry menu and routes a tap by its position and by whether a token is stored.
 * Without a token the guest or login chooser opens, told which purchase was picked; with one, the
 * store or the route pass screen opens directly.
 */
package com.ixtelor.digitoll.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.activities.GuestLoginSignUpActivity;
import com.ixtelor.digitoll.activities.routePass.RoutePassActivity;
import com.ixtelor.digitoll.activities.store.StoreActivity;
import com.ixtelor.digitoll.adapters.HomeInfoAdapter;
import com.ixtelor.digitoll.models.Token;

import java.util.ArrayList;

/**
 * Home tab: buy a vignette (index 0) or a route pass (index 1). Signed-in users go straight to the
 * purchase; others choose between guest and login first.
 */
public class HomeFragment extends Fragment {

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        ListView menu = root.findViewById(R.id.myHomeInfoMenu);

        ArrayList<String> menuItems = new ArrayList<>();
        // The order of these entries matters: the click listener treats position 0 as the vignette
        // and every other position as the route pass.
        menuItems.add(getString(R.string.buy_vignette));
        menuItems.add(getString(R.string.buy_route_pass));
        menu.setAdapter(new HomeInfoAdapter(requireActivity(), menuItems));
        menu.setOnItemClickListener((adapterView, view, i, l) -> itemMenuSelected(i == 0));

        return root;
    }

    void itemMenuSelected(boolean isVignette) {
        // A null token body is the signed-out case; the chooser gets isVignette so its guest
        // button can open the matching purchase screen.
        if (Token.getInstance().getTokenBody() == null) {
            startActivity(GuestLoginSignUpActivity.getIntent(getContext(), isVignette));
        } else if (isVignette) {
            startActivity(new Intent(getContext(), StoreActivity.class));
        } else {
            startActivity(RoutePassActivity.getIntent(getContext()));
        }
    }
}
