/*
 * Hosts a TRPersonalPageFragment in personal_root with this activity's intent bundle as arguments.
 */
package com.transsion.magicmovie.activity;

import android.os.Bundle;

import com.transsion.magicmovie.fragment.TRPersonalPageFragment;
import com.transsion.magicshow.R;

public class TRPersonalPageActivity extends TRBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTransparentStatusBar(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr_personal_activity);
        // After a restore the fragment manager brings the fragment back itself, so adding again
        // would create a second copy.
        if (savedInstanceState != null) return;

        TRPersonalPageFragment fragment = new TRPersonalPageFragment();
        fragment.setArguments(getIntentBundle());
        getSupportFragmentManager().beginTransaction().add(R.id.personal_root, fragment).commit();

    }
}
