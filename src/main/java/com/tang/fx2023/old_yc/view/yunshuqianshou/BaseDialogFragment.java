/*
 * Base for dialogs whose layout comes from subclasses through setLayoutID. It records the attached
 * context, applies a no-title style and inflates that layout. Its show override adds the dialog to
 * the given FragmentManager through a transaction that tolerates being committed after the host
 * has saved its state.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tang.fx2023.R;

import java.lang.reflect.Field;

abstract public class BaseDialogFragment extends DialogFragment {


    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.baseProgressDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayoutID(), container, false);
    }

    public abstract int setLayoutID();

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag){
        // The state fields are private members of DialogFragment itself
        Class cls = DialogFragment.class;
        try {
            Field mDismissField = cls.getDeclaredField("mDismissed");
            mDismissField.setAccessible(true);
            mDismissField.set(this,false);
        } catch (NoSuchFieldException e) {
            Log.e(tag, e.toString());
        } catch (IllegalAccessException e) {
            Log.e(tag, e.toString());
        }
        try {
            Field mShownByMeField = cls.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this,true);
        } catch (NoSuchFieldException e) {
            Log.e(tag, e.toString());
        } catch (IllegalAccessException e) {
            Log.e(tag, e.toString());
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Unlike commit, this does not throw once the activity has saved its state; the
        // transaction may then be lost when state is restored.
        ft.commitAllowingStateLoss();
    }
}
