/*
 * Shows a decoded QR result with its type name and a three-column grid of actions. The raw text
 * arrives as the "info" extra. QRResultParser turns it into a QRScanResultBean and supplies the
 * action list for its QR type. An ActionProxy wraps that bean and this activity, and tapping an
 * action runs it against the proxy.
 */
package com.dalderia.aiscanner.ui.qrcode;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.databinding.ActivityQrResultBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.qrcode.action.ActionProxy;
import com.dalderia.aiscanner.ui.qrcode.action.BaseAction;
import com.dalderia.aiscanner.ui.qrcode.action.QRScanResultBean;
import com.dalderia.aiscanner.ui.qrcode.adapter.ScanResultActionAdapter;

import utils.QRResultParser;

/**
 * @Description: 二维码结果页面
 */
public class QRResultActivity extends BaseMVVMActivity<ActivityQrResultBinding, QRViewModel> {

    /**
     * Stays null until initData runs. The click handler passes it to each action.
     */
    public ActionProxy actionProxy;
    /**
     * Created in initView and used in initData and initListener, so the base class must call
     * initView before the other two.
     */
    public ScanResultActionAdapter actionAdapter;

    @Override
    public void observeViewModel() {

    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        String info = getIntent().getStringExtra("info");
        // QRResultParser parses the raw text into a QRScanResultBean with the text, type name and
        // QR type that the steps below read.
        QRScanResultBean qrScanResultBean = QRResultParser.parse(this, info);
        binding.resultInfoView.setText(qrScanResultBean.getInfo());
        actionAdapter.setList(QRResultParser.getActions(qrScanResultBean.getQrType()));
        actionProxy = new ActionProxy(qrScanResultBean, this);
        binding.resultTypeText.setText(qrScanResultBean.getTypeName());
    }

    @Override
    public void initView() {
        actionAdapter = new ScanResultActionAdapter();
        // Three columns, so for example five actions fill one full row and two cells of the next.
        binding.actionRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.actionRecyclerView.setAdapter(actionAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        actionAdapter.setOnItemClickListener(this::onActionItemClick);
    }

    @Override
    public ActivityQrResultBinding createBinding() {
        return ActivityQrResultBinding.inflate(getLayoutInflater());
    }

    private void onActionItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects every item that QRResultParser.getActions supplies to be a BaseAction.
        BaseAction baseAction = (BaseAction) adapter.getData().get(position);
        baseAction.action(actionProxy);
    }


}
