/*
 * Shows a searchable list of country dialing codes, indexed by letter. onCreate reads code.json
 * from assets, parses it into CodeBean entries and hands them to a CountryCodeAdapter. It then
 * calls loadCountries, which rebuilds every entry with an index letter, sorts the copies and swaps
 * them into the adapter. Touches on the SideBar come back through onTouchingLetterChanged and
 * scroll the list to that letter. Text typed in the search field goes to a CountryCodeWatcher that
 * is given this activity. The countries field is replaced, not mutated, on each loadCountries
 * call, and the adapter shares that same list.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.appData.model.bean.CodeBean;
import com.mimevo.wificalling.appData.widget.CustomEditText;
import com.mimevo.wificalling.appData.widget.SideBar;

import app.util.CommonUtils;
import app.ui.adapter.CountryCodeAdapter;
import app.ui.listener.CountryCodeWatcher;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.CodeBeanComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * desc   : Country Code
 */
public class CountryCodeActivity extends AppCompatActivity implements CountryCodeAdapter.CountryCodeHost, SideBar.OnTouchingLetterChangedListener {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public CountryCodeAdapter adapter;
    public TextView emptyView;
    public SideBar sideBar;
    public CustomEditText searchEdit;
    public ImageView backButton;
    public TextView letterOverlay;
    /**
     * Starts empty, then holds the raw parsed list from onCreate, and after loadCountries the
     * rebuilt sorted copy that the adapter also points at.
     */
    public List<CodeBean> countries = new ArrayList<>();
    /**
     * loadCountries reads this, so it must be created before the first loadCountries call, as
     * onCreate does.
     */
    public CodeBeanComparator comparator;
    public InputMethodManager inputMethodManager;
    public RelativeLayout bannerLayout;

    @Override
    public void onTouchingLetterChanged(String s) {
        // Only the first character of the touched letter is used, and -1 means the adapter has no
        // row for it, so the list is left where it is.
        int position = adapter.findLetterPosition(s.charAt(0));
        if (position != -1) {
            // Offset 0 pins the matching row to the top of the visible area rather than just
            // scrolling it into view.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the picker without setting any result of its own.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // set layout
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        comparator = new CodeBeanComparator();

        // init view
        sideBar = findViewById(R.id.sideBar);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.nodat);
        searchEdit = findViewById(R.id.et_search);
        letterOverlay = findViewById(R.id.dialog);
        bannerLayout = findViewById(R.id.rl_banner);
        // The banner is loaded into the rl_banner container before the list is set up.
        AdmobBannerUtil.loadBanner(this, bannerLayout);

        sideBar.setOnTouchingLetterChangedListener(this);
        // The SideBar is handed the overlay TextView (R.id.dialog), which it uses to show the
        // touched letter.
        sideBar.setTextView(letterOverlay);
        layoutManager = new LinearLayoutManager(CountryCodeActivity.this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        String json = CommonUtils.readAssetFile(this, "code.json");
        countries = CommonUtils.parseCodeList(json);

        // The empty view is set here for the raw parse and set again by loadCountries for the
        // rebuilt list.
        if (countries.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The adapter first gets the raw parsed list, and loadCountries replaces it a few lines
        // later.
        adapter = new CountryCodeAdapter(CountryCodeActivity.this, countries);
        // Setting host lets the adapter call back into this activity through CountryCodeHost.
        adapter.host = this;
        recyclerView.setAdapter(adapter);

        // This must come after the adapter is created, because loadCountries writes
        // adapter.countries and calls notifyDataSetChanged.
        loadCountries(countries);

        searchEdit.addTextChangedListener(new CountryCodeWatcher(CountryCodeActivity.this));

        SharedPreferences preferences = getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountryCodeActivity.this.onBackPressed();
            }
        });

    }

    /**
     * init country list
     *
     * @param list country list
     */
    public void loadCountries(List<CodeBean> list) {
        // This local list shadows the field and is only published to this.countries after every
        // entry is built.
        List<CodeBean> countries = new ArrayList<>();
        if (!AppUtils.isListEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                // Each entry is copied into a new CodeBean, so the beans in the input list are not
                // changed; country_cn receives the country_us value.
                CodeBean country = new CodeBean();
                country.setCountry_cn(list.get(i).getCountry_us());
                country.setIso(list.get(i).getIso());
                country.setCountryCode(list.get(i).getCountryCode());
                country.setCountry_us(list.get(i).getCountry_us());
                // The pinyin format is lowercase with no tone marks, and ü is written as v.
                HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
                defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
                defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
                String pinyin = "";
                try {
                    char[] charArray = list.get(i).getCountry_us().trim().toCharArray();
                    for (char c : charArray) {
                        // Characters in the CJK unified range U+4E00–U+9FA5 become their first
                        // pinyin reading, and all others are kept as they are, so "Brazil" stays
                        // "Brazil".
                        if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                            String[] p = PinyinHelper.toHanyuPinyinStringArray(c, defaultFormat);
                            pinyin += p[0];
                        } else {
                            pinyin += Character.toString(c);
                        }
                    }

                } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                    // If the format is rejected, pinyin keeps whatever was built before the
                    // exception.
                    badHanyuPinyinOutputFormatCombination.printStackTrace();
                }

                // Only the first character decides the index letter.
                String firstLetter = pinyin.substring(0, 1).toUpperCase();

                // For example, "Brazil" gives "B", while a name starting with a digit or with "Å"
                // fails [A-Z] and is grouped under "#".
                if (firstLetter.matches("[A-Z]")) {
                    country.setLetters(firstLetter.toUpperCase());
                } else {
                    country.setLetters("#");
                }
                countries.add(country);
            }
        }
        this.countries = countries;
        if (!AppUtils.isListEmpty(this.countries)) {
            // The list is sorted with CodeBeanComparator only when it has entries.
            Collections.sort(this.countries, comparator);
        }
        if (this.countries.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The adapter is given the same list reference, not a copy, and then redraws.
        adapter.countries = this.countries;
        adapter.notifyDataSetChanged();
    }
}
