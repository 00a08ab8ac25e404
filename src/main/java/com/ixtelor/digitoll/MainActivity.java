/*
 * Hosts the bottom navigation bar and swaps the fragment in R.id.container on each item selection.
 * onCreate inflates the view binding, sets up the action bar through ActionBarService, and
 * installs the selection listener before choosing the starting tab, so the programmatic selection
 * runs through that listener and commits the first fragment. The starting tab comes from the
 * EXTRA_TAB extra that getIntent fills in, and navigateHome reuses the same path.
 */
package com.ixtelor.digitoll;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixtelor.digitoll.databinding.ActivityBottomNavigationBinding;
import com.ixtelor.digitoll.services.api.ActionBarService;
import com.ixtelor.digitoll.ui.home.HomeFragment;
import com.ixtelor.digitoll.ui.orders.OrdersFragment;
import com.ixtelor.digitoll.ui.profile.ProfileFragment;
import com.ixtelor.digitoll.ui.vignette.VignetteFragment;

/**
 * Launcher screen: bottom navigation with the tabs 0 home, 1 check a vignette, 2 profile and
 * 3 orders. Each selection puts a new fragment in the container.
 */
public class MainActivity extends AppCompatActivity {

    public static final String EXTRA_TAB = "EXTRA_TAB";

    private final ActionBarService actionBarService = new ActionBarService();
    private ActivityBottomNavigationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBottomNavigationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Gets the application context, not the activity.
        actionBarService.setActionBar(getSupportActionBar(), getApplicationContext());

        binding.btnNavView.setOnItemSelectedListener(item -> {
            // replace drops the previous fragment, so no tab keeps its fragment state across
            // selections; returning true marks the item as selected.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, createFragment(item.getItemId()))
                    .commit();
            return true;
        });
        // After a re-creation the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            // A missing extra gives 0; the value must be a valid menu position, or getItem throws.
            selectTab(getIntent().getIntExtra(EXTRA_TAB, 0));
        }
    }

    /**
     * Every id other than the three checked, including the home item, falls through to
     * HomeFragment.
     */
    private Fragment createFragment(int itemId) {
        if (itemId == R.id.navigation_vignette) {
            return new VignetteFragment();
        } else if (itemId == R.id.navigation_profile) {
            return new ProfileFragment();
        } else if (itemId == R.id.navigation_orders) {
            return new OrdersFragment();
        }
        return new HomeFragment();
    }

    private void selectTab(int tab) {
        // setSelectedItemId takes an item id, so the position is first turned into the id of the
        // menu item at that index.
        binding.btnNavView.setSelectedItemId(binding.btnNavView.getMenu().getItem(tab).getItemId());
    }

    public void navigateHome() {
        // Goes through the listener like a tap, so the current fragment is replaced by a new one.
        selectTab(0);
    }

    /**
     * Opens a new MainActivity on the given tab (0 home, 1 check a vignette, 2 profile, 3 orders).
     */
    public static Intent getIntent(Context context, int tab) {
        // The tab is not checked here; it is checked only when onCreate selects it.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        return intent;
    }
}
