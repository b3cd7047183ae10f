/*
 * A static page: the layout given to Fragment's constructor is inflated as is, with no code behind
 * it.
 */
package com.mimevo.wificalling.fragment;

import androidx.fragment.app.Fragment;

import com.mimevo.wificalling.R;

/**
 * First page of the Wi-Fi calling guide: what Wi-Fi calling is and what it needs.
 */
public class FirstFragment extends Fragment {
    public FirstFragment() {
        super(R.layout.fragment_first);
    }
}
