/*
 * Lists the user's delivery addresses as text rows, rebuilt by showAddresses whenever the
 * presenter's onChanged runs. onCreate wires that callback and asks the presenter to load; tapping
 * a row or the add button opens EditAddressActivity, and a RESULT_OK from it reloads. A long press
 * asks for confirmation before DeleteAddressListener acts on that row's address.
 */
package com.transsion.xuanniao.account.center.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.model.data.AddressesListRes;

import account.ui.DeleteAddressListener;
import app.account.AddressPresenter;
import res.StringRes;

/**
 * The user's delivery addresses: add, edit (tap), delete (long press).
 */
public class MyAddressActivity extends BaseActivity {
    public AddressPresenter presenter;
    public LinearLayout list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AddressPresenter();
        presenter.attach(this);
        // Every change the presenter reports redraws the whole list.
        presenter.onChanged = new Runnable() {
            @Override
            public void run() {
                showAddresses();
            }
        };
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list);
        Button add = new Button(this);
        add.setText("+");
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No id extra, so the edit screen creates a new address.
                startActivityForResult(new Intent(MyAddressActivity.this, EditAddressActivity.class), 1);
            }
        });
        layout.addView(add);
        setContentView(layout);
        presenter.loadAddresses();
    }

    public void showAddresses() {
        // Old rows are cleared first, so a null or empty list leaves the list blank.
        list.removeAllViews();
        if (presenter.addresses == null || presenter.addresses.addresses == null) return;
        // address is final so each row's listeners keep their own address.
        for (final AddressesListRes.Address address : presenter.addresses.addresses) {
            TextView row = new TextView(this);
            row.setText(address.name + "  " + address.phone + "\n" + address.address);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing the id makes the edit screen save over this address.
                    startActivityForResult(new Intent(MyAddressActivity.this, EditAddressActivity.class).putExtra("id", address.id), 1);
                }
            });
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Cancel has no listener, so it only closes the dialog.
                    new AlertDialog.Builder(MyAddressActivity.this)
                            .setPositiveButton(getString(StringRes.xn_confirm), new DeleteAddressListener(MyAddressActivity.this, address))
                            .setNegativeButton(getString(StringRes.xn_cancel), null).show();
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
            list.addView(row);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adding and editing both use request code 1, so any OK result reloads, and a cancel
        // leaves the list as it is.
        if (resultCode == RESULT_OK) presenter.loadAddresses();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter that onCreate attached before the activity is torn down.
        presenter.release();
        super.onDestroy();
    }
}
