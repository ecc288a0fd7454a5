// Stand-in for the AndroidPicker/WheelPicker library (com.github.gzuliyujiang.wheelpicker), for this project's
// build and tests: a dialog with a title, three linked wheels (province / city / county) and cancel/OK buttons;
// OK reports the selected entities to the OnAddressPickedListener.
// The address data is read from the app's asset "china_address.json", a JSON array of provinces:
// [{"name": "...", "cityList": [{"name": "...", "countyList": [{"name": "..."}]}]}]. Without that asset the
// wheels are empty and OK reports nulls. Only the province/city/county mode (0) is shown.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The library's picker is a modal dialog anchored to the bottom of the screen; this one is a plain
 * Dialog, so it appears wherever the platform places dialogs by default.
 */
public class AddressPicker extends Dialog {
    private static final String ASSET = "china_address.json";

    private final TextView titleView;
    private final LinkageWheelLayout wheelLayout;
    private OnAddressPickedListener onAddressPickedListener;
    private int addressMode;

    public AddressPicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dismiss();
            if (onAddressPickedListener != null) {
                onAddressPickedListener.onAddressPicked(
                        (ProvinceEntity) wheelLayout.getFirstWheelView().getCurrentItem(),
                        (CityEntity) wheelLayout.getSecondWheelView().getCurrentItem(),
                        (CountyEntity) wheelLayout.getThirdWheelView().getCurrentItem());
            }
        });
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(ok);
        root.addView(header);

        root.addView(wheelLayout);
        setContentView(root);
        wheelLayout.setData(loadProvinces(activity));
    }

    /** 0: province, city and county (the only mode shown). */
    public void setAddressMode(int addressMode) {
        // The library also has province-and-city and city-and-county modes, each of which hides
        // one wheel. Here the value is only stored: nothing reads it, and all three wheels always
        // stay shown.
        this.addressMode = addressMode;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    public TextView getTitleView() {
        return titleView;
    }

    private static List<ProvinceEntity> loadProvinces(Activity activity) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        String json;
        try (InputStream in = activity.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            json = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return provinces;
        }
        try {
            JSONArray provinceArray = new JSONArray(json);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                List<CityEntity> cities = new ArrayList<>();
                JSONArray cityArray = p.optJSONArray("cityList");
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    List<CountyEntity> counties = new ArrayList<>();
                    JSONArray countyArray = c.optJSONArray("countyList");
                    for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                        counties.add(new CountyEntity(countyArray.getJSONObject(k).getString("name")));
                    }
                    cities.add(new CityEntity(c.getString("name"), counties));
                }
                provinces.add(new ProvinceEntity(p.getString("name"), cities));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("bad " + ASSET, e);
        }
        return provinces;
    }
}
