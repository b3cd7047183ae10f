/*
 * Shows the device contacts as a lettered, sorted list with a side bar, a search box and a banner
 * ad. initData asks for READ_CONTACTS through the presenter and shows the empty view.
 * onRefreshDone reads name and number pairs from the contacts provider, and sortContacts drops
 * incomplete rows, tags each by first letter, sorts them and hands the list to the adapter.
 * Touching a side-bar letter scrolls to that letter's first contact. validateNumber records a
 * number's country ISO and name when its code is supported.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.permissions.PermissionHelper;
import app.base.BaseActivity;
import app.ui.refresh.RefreshListener;
import app.presenter.verify.VerifyResultHandler;
import app.presenter.verify.VerifyPresenter;
import app.ui.adapter.PhoneBookAdapter;
import app.ui.listener.PhoneBookWatcher;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.PhoneBeanComparator;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.appData.model.bean.PhoneBean;
import com.mimevo.wificalling.appData.widget.CustomEditText;
import com.mimevo.wificalling.appData.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneBookActivity extends BaseActivity<VerifyPresenter> implements PhoneBookAdapter.ItemClickListener, SideBar.OnTouchingLetterChangedListener, RefreshListener, View.OnClickListener {

    @BindView(R.id.dialog)
    public TextView mDialog;

    @BindView(R.id.et_search)
    public CustomEditText mEtSearch;

    @BindView(R.id.recyclerView)
    public RecyclerView mRvPhoneBook;

    @BindView(R.id.tv_change)
    public TextView mTvChange;

    @BindView(R.id.tv_type_name)
    public TextView mTvTypeName;

    @BindView(R.id.noDataLin)
    public LinearLayout noDataLin;

    @BindView(R.id.rl_banner)
    public RelativeLayout rlBanner;
    /**
     * Shares its list with contacts, and sortContacts replaces adapter.phones with the sorted
     * list.
     */
    public PhoneBookAdapter adapter;

    /**
     * Set only by validateNumber, and only for numbers with a supported country code.
     */
    public String phoneNumber;
    public String countryIso;
    public String countryName;

    public SideBar sideBar;
    public TextView dialogView;
    /**
     * Replaced wholesale by onRefreshDone and sortContacts rather than edited in place.
     */
    public List<PhoneBean> contacts = new ArrayList<>();
    public LinearLayoutManager layoutManager;

    public String changeText;


    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_book;
    }

    @Override
    public void initComponent() {
        buildActivityComponent();
        presenter = new VerifyPresenter();
    }

    @Override
    public void initData() {
        // Loads the banner ad into rlBanner.
        AdmobBannerUtil.loadBanner(this,rlBanner);

        mTvChange.setOnClickListener(this);
        mTvTypeName.setOnClickListener(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        VerifyPresenter verifyPresenter = presenter;
        PermissionHelper rxPermissions = new PermissionHelper(this);
        // The permission result goes to VerifyResultHandler. The subscription is tied to
        // the presenter.
        verifyPresenter.addSubscribe(rxPermissions.request("android.permission.READ_CONTACTS")
                .subscribe(new VerifyResultHandler(verifyPresenter)));

        layoutManager = new LinearLayoutManager(PhoneBookActivity.this, LinearLayoutManager.VERTICAL, false);      //垂直排列
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvPhoneBook.setLayoutManager(layoutManager);

        // The adapter starts with the current list, which is empty until contacts have been read.
        adapter = new PhoneBookAdapter(PhoneBookActivity.this, contacts);
        adapter.listener = this;
        // The empty view shows until contacts arrive, which may be after a later grant.
        if(contacts.size() == 0){
            noDataLin.setVisibility(View.VISIBLE);
        }
        mRvPhoneBook.setAdapter(adapter);

        // The watcher receives this activity so typed search text can act on it.
        mEtSearch.addTextChangedListener(new PhoneBookWatcher(this));

        getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE).edit();

        dialogView = (TextView) findViewById(R.id.dialog);
        sideBar = (SideBar) findViewById(R.id.sideBar);
        // The side bar reports touched letters here and uses dialogView as its overlay.
        sideBar.setOnTouchingLetterChangedListener(this);
        sideBar.setTextView(dialogView);
    }

    /**
     * Returns 0 and leaves the stored fields unchanged when the number's country code is not
     * supported. Otherwise it stores number, ISO and country name and returns prefixLength as given.
     */
    public final int validateNumber(String number, int prefixLength) {
        if (!CommonUtils.isCountryCodeSupported(number, PhoneBookActivity.this)) {
            return 0;
        }
        phoneNumber = number;
        // The ISO comes from the number and the country name from that ISO, so this order is
        // required.
        countryIso = CommonUtils.getCountryIsoByCode(number, PhoneBookActivity.this);
        countryName = CommonUtils.getCountryNameByIso(countryIso, PhoneBookActivity.this);
        return prefixLength;
    }


    public void sortContacts() {
        // An empty list returns at once, leaving the adapter and the empty view as they were.
        if (AppUtils.isListEmpty(contacts)) return;
        List<PhoneBean> phones = new ArrayList<>();

        for (int i = 0; i < contacts.size(); i++) {
            String name = contacts.get(i).getName();
            String telPhone = contacts.get(i).getTelPhone();
            // Rows without both a name and a number are dropped.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(telPhone)) {
                PhoneBean phoneBean = new PhoneBean();
                phoneBean.setTelPhone(telPhone);
                phoneBean.setName(name);
                String firstLetter = name.substring(0, 1).toUpperCase();
                // Only A–Z after upper-casing gets its own letter. For example, "alice" gives "A",
                // while "Émile" or "3D" gives "#".
                if (firstLetter.matches("[A-Z]"))
                    phoneBean.setLetters(firstLetter.toUpperCase());
                else
                    phoneBean.setLetters("#");
                phones.add(phoneBean);
            }
        }
        contacts = phones;
        PhoneBeanComparator comparator = new PhoneBeanComparator();
        if (!AppUtils.isListEmpty(phones)) {
            Collections.sort(contacts, comparator);
            // The empty view is hidden only when at least one complete contact was kept and the
            // adapter exists.
            if (adapter != null) {
                adapter.phones = contacts;
                adapter.notifyDataSetChanged();
                noDataLin.setVisibility(View.GONE);
            }
        }
    }




    /**
     * 读取手机通讯录的各种电话号码
     */
    @Override
    public void onRefreshDone() {
        // Queries every phone data row, so a contact with several numbers yields one PhoneBean per
        // number. A null cursor leaves the list empty.
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI; // 联系人的Uri
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}; // 查询的列
        List<PhoneBean> contacts = new ArrayList<>();
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null); // 查询通讯录的标准电话类型
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)); // 获取电话号码
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)); // 取得联系人名字
                contacts.add(new PhoneBean(name, number));
            }
            cursor.close();
        }
        // The field is replaced before sorting because sortContacts reads this.contacts.
        this.contacts = contacts;
        sortContacts();
    }



    @Override
    public void onTouchingLetterChanged(String s) {
        // Only the first character is used. A result of -1 means no contact has that letter, and
        // the list stays put. Offset 0 places the match at the top.
        int position = adapter.findFirstIndexOfLetter(s.charAt(0));
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change:
                // Keeps the current text of tv_change in changeText.
                changeText = mTvChange.getText().toString();
                break;
        }
    }
}
