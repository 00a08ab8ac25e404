/*
 * Holds a User LiveData that starts with no value and is exposed read-only through getText.
 */
package com.ixtelor.digitoll.ui.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtelor.digitoll.models.User;

public class ProfileViewModel extends ViewModel {

    /**
     * Created empty in the constructor; nothing in this class sets a value.
     */
    private MutableLiveData<User> user;

    public ProfileViewModel() {
        user = new MutableLiveData<>();
    }

    public LiveData<User> getText() {
        return user;
    }
}
