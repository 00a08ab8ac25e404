/*
 * Shows a two-entry profile menu: position 0 opens user details, and position 1 deletes the token
 * and returns home. When the Token singleton has no body at view creation, the menu is hidden and
 * the restriction activity is started for a result. When that activity returns, the token is
 * checked again. The menu is rebuilt if a body now exists, or the user is sent home if not.
 */
package com.ixtelor.digitoll.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixtelor.digitoll.MainActivity;
import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.activities.authentication.UserRestrictionActivity;
import com.ixtelor.digitoll.activities.user.UserInformationActivity;
import com.ixtelor.digitoll.adapters.HomeInfoAdapter;
import com.ixtelor.digitoll.databinding.FragmentProfileBinding;
import com.ixtelor.digitoll.models.Token;

import java.util.ArrayList;

public class ProfileFragment extends Fragment {

    private FragmentProfileBinding binding;
    /**
     * Rebuilt on every setAdapter call; its order fixes which list position means details and
     * which means logout.
     */
    private ArrayList<String> menuItems;
    private final int RELOAD_ME = 10;
    private final int DONT_RELOAD_ME = 11;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        ProfileViewModel dashboardViewModel =
                new ViewModelProvider(this).get(ProfileViewModel.class);
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        // Runs before the token check so the click listener always has a populated list, even when
        // the menu is hidden just after.
        setAdapter();
        binding.myHomeInfoMenuFrag.setOnItemClickListener((adapterView, view, i, l) -> itemMenuSelected(i)
        );

        // Only a null body counts as logged out here; an empty string still shows the menu.
        if (Token.getInstance().getTokenBody() != null) {
            setAdapter();
        } else {
            binding.myHomeInfoMenuFrag.setVisibility(View.GONE);
            startActivityForResult(new Intent(getActivity(), UserRestrictionActivity.class), RELOAD_ME);
        }

        return root;
    }

    void itemMenuSelected(int i) {
        // Items are matched by comparing the tapped title with the titles at 0 and 1, so tapping
        // position 0 opens user information.
        if (menuItems.get(i).equals(menuItems.get(0))) {
            startActivity(new Intent(getActivity(), UserInformationActivity.class));
        }
        // The size check keeps get(1) in range. Logout clears the stored token before navigating
        // home.
        if (menuItems.size() > 1 && menuItems.get(i).equals(menuItems.get(1))) {
            Token.getInstance().deleteToken();
            ((MainActivity) requireActivity()).navigateHome();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code is ignored; whether login happened is read from the token itself.
        if (requestCode == RELOAD_ME) {
            loadLogoutMenuItem();
        }
    }

    void setAdapter() {
        binding.myHomeInfoMenuFrag.setVisibility(View.VISIBLE);
        // Anonymous ArrayList subclass filled in its initializer: index 0 is the details title,
        // index 1 the logout title.
        menuItems = new ArrayList<String>() {
            {
                add(getResources().getString(R.string.profileDetailsTitle));
                add(getResources().getString(R.string.logout));
            }
        };
        HomeInfoAdapter adapter = new HomeInfoAdapter(requireActivity(), menuItems);
        binding.myHomeInfoMenuFrag.setAdapter(adapter);
    }

    private void loadLogoutMenuItem() {
        if (Token.getInstance().getTokenBody() != null) {
            setAdapter();
        } else {
            ((MainActivity) requireActivity()).navigateHome();
        }
    }

}
