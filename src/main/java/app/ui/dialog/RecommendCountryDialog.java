/*
 * Dialog that lists recommended countries in two three-column grids, each backed by a
 * CountryAdapter, with two credit offers highlighted in colored HTML text. The cancel button uses
 * DialogDismissListener, and the done button uses InviteShareListener, which shares an invitation
 * only when listener is set. The constructor never assigns listener, so the caller sets it after
 * construction.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.bean.CountryBean;
import app.ui.adapter.CountryAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendCountryDialog extends Dialog {

    /**
     * Used for the grid layout managers and read by InviteShareListener, which casts it to
     * BaseLayoutActivity.
     */
    public Context context;
    public TextView doneButton;
    public ImageView cancelButton;
    public TextView threeCreditsText;
    public TextView fiveCreditsText;
    public RecyclerView recyclerView;
    public RecyclerView recyclerViewTwo;
    /**
     * These initial empty lists are replaced by the constructor's arguments, which are passed to
     * the adapters as they are.
     */
    public List<CountryBean> countries = new ArrayList<>();
    public List<CountryBean> otherCountries = new ArrayList<>();

    public RecommendCountryDialog(Context context, List<CountryBean> list, List<CountryBean> otherCountries) {
        super(context);

        this.setContentView(R.layout.dialog_recommend_country);

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Full width, with height fitted to the content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.countries = list;
        this.otherCountries = otherCountries;

        doneButton = (TextView) findViewById(R.id.tv_done);
        cancelButton = (ImageView) findViewById(R.id.tv_cancel);
        threeCreditsText = (TextView) findViewById(R.id.tv_three);
        fiveCreditsText = (TextView) findViewById(R.id.tv_five);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerViewTwo = (RecyclerView) findViewById(R.id.rv_two);


        // Html.fromHtml turns the font tag into a colored span around the amount.
        threeCreditsText.setText(Html.fromHtml("Get <font color=\"#698EF6\">3,000</font> credits"));
        fiveCreditsText.setText(Html.fromHtml("Get <font color=\"#698EF6\">10,000</font> credits"));


        // Three columns per row, so nine countries fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
        recyclerView.setAdapter(new CountryAdapter(countries));
        recyclerViewTwo.setLayoutManager(new GridLayoutManager(this.context, 3));
        recyclerViewTwo.setAdapter(new CountryAdapter(otherCountries));




        cancelButton.setOnClickListener(new DialogDismissListener(RecommendCountryDialog.this));

        doneButton.setOnClickListener(new InviteShareListener(RecommendCountryDialog.this));


    }


    /**
     * The caller sets this after construction; while it is null, the done button does nothing.
     */
    public OnDoneListener listener;


    /**
     * Marker interface with no methods; only whether the listener is non-null matters.
     */
    public interface OnDoneListener {
    }

}
