/*
 * Shows the full detail record of one equipment archive entry, chosen by an id string that the
 * caller passes in the intent. onCreate inflates the layout, binds the views with ButterKnife and
 * gets a WorkViewModel, and then initView leads to initViewModel. initViewModel subscribes to
 * dangAnDetail(id). On success it copies the fields of the first returned entity into the text
 * views, turning four "1"-coded flags into fixed labels. Three collapsible sections open and close
 * from header taps, and a boolean per section tracks state alongside the arrow icon.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

/**
 * Overrides the init, initView and initViewModel hooks of BaseActivity. onCreate here calls
 * initView directly, and init is the step that fills the id used by the data request.
 */
public class SpecailDangAnDetailActivity extends BaseActivity {


    /**
     * Intent extra key for the record id. A caller starting this screen must put a string under
     * this key, because init reads it with getStringExtra.
     */
    public static final String ID = "ID";
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.chuan_shu_biao_zhi)
    TextView chuanShuBiaoZhi;
    @BindView(R.id.she_bei_bian_hao)
    TextView sheBeiBianHao;
    @BindView(R.id.shou_ci_jian_yan_ri_qi)
    TextView shouCiJianYanRiQi;
    @BindView(R.id.gao_zhi_shou_li_bian_hao)
    TextView gaoZhiShouLiBianHao;
    @BindView(R.id.bu_men_ming_cheng)
    TextView buMenMingCheng;
    @BindView(R.id.jing_ban_ren)
    TextView jingBanRen;
    @BindView(R.id.shang_ci_jian_yan_ri_qi)
    TextView shangCiJianYanRiQi;

    @BindView(R.id.she_bei_lei_xing)
    TextView sheBeiLeiXing;
    @BindView(R.id.she_bei_lei_xing_dai_ma)
    TextView sheBeiLeiXingDaiMa;
    @BindView(R.id.she_bei_dai_ma)
    TextView sheBeiDaiMa;
    @BindView(R.id.she_bei_xing_hao)
    TextView sheBeiXingHao;
    @BindView(R.id.she_bei_ming_cheng)
    TextView sheBeiMingCheng;
    @BindView(R.id.she_bei_shi_yong_di_zhi)
    TextView sheBeiShiYongDiZhi;
    @BindView(R.id.she_bei_shi_yong_chang_suo)
    TextView sheBeiShiYongChangSuo;
    @BindView(R.id.she_bei_suo_zai_qu_dai_ma)
    TextView sheBeiSuoZaiQuDaiMa;
    @BindView(R.id.she_bei_zhu_ce_dai_ma)
    TextView sheBeiZhuCeDaiMa;
    @BindView(R.id.dan_wei_nei_bu_bian_hao)
    TextView danWeiNeiBuBianHao;
    @BindView(R.id.hang_ye_dai_ma)
    TextView hangYeDaiMa;
    @BindView(R.id.zhu_ce_zhuang_tai)
    TextView zhuCeZhuangTai;

    @BindView(R.id.zhu_ce_deng_lu_ji_gou)
    TextView zhuCeDengLuJiGou;
    @BindView(R.id.shi_yong_deng_ji_lei_bie)
    TextView shiYongDengJiLeiBie;
    @BindView(R.id.she_beo_shi_bie_ma)
    TextView sheBeoShiBieMa;
    @BindView(R.id.chu_chang_bian_hao)
    TextView chuChangBianHao;
    @BindView(R.id.shi_yong_zheng_bian_ma)
    TextView shiYongZhengBianMa;
    @BindView(R.id.shi_yong_zhuang_tai)
    TextView shiYongZhuangTai;
    @BindView(R.id.shi_yong_zhuang_tai_bian_geng_ri_qi)
    TextView shiYongZhuangTaiBianGengRiQi;
    @BindView(R.id.shu_ju_lai_yuan)
    TextView shuJuLaiYuan;
    @BindView(R.id.shi_gu_yin_huan_lei_bie)
    TextView shiGuYinHuanLeiBie;

    @BindView(R.id.shi_gong_di_dian)
    TextView shiGongDiDian;
    @BindView(R.id.shi_gong_dan_wei_lian_xi_ren)
    TextView shiGongDanWeiLianXiRen;
    @BindView(R.id.an_zhuang_dan_wei_ming_cheng)
    TextView anZhuangDanWeiMingCheng;
    @BindView(R.id.jian_yan_xing_zhi)
    TextView jianYanXingZhi;
    @BindView(R.id.shi_fou_zai_zhong_yao_chang_suo)
    TextView shiFouZaiZhongYaoChangSuo;
    @BindView(R.id.dao_qi_zhuang_tai)
    TextView daoQiZhuangTai;
    @BindView(R.id.dao_qi_shi_jian)
    TextView daoQiShiJian;
    @BindView(R.id.tian_bao_ri_qi)
    TextView tianBaoRiQi;
    @BindView(R.id.shi_fou_zhong_yao_te_zhong_she_bei)
    TextView shiFouZhongYaoTeZhongSheBei;

    @BindView(R.id.shou_li_zhuang_tai_bian_ma)
    TextView shouLiZhuangTaiBianMa;
    @BindView(R.id.fa_zheng_ri_qi)
    TextView faZhengRiQi;
    @BindView(R.id.jian_yan_biao_zhi)
    TextView jianYanBiaoZhi;
    @BindView(R.id.xu_ke_zheng_you_xiao_ri_qi)
    TextView xuKeZhengYouXiaoRiQi;
    @BindView(R.id.shi_fou_zai_ren_kou_mi_ji_qu_yu)
    TextView shiFouZaiRenKouMiJiQuYu;
    @BindView(R.id.zhi_zao_dan_wei)
    TextView zhiZaoDanWei;
    @BindView(R.id.chuang_jian_shi_jian)
    TextView chuangJianShiJian;
    @BindView(R.id.jian_yan_ze_ren_zhu_ti_ji_gou_ming_cheng)
    TextView jianYanZeRenZhuTiJiGouMingCheng;
    @BindView(R.id.jian_yan_ji_gou_he_zhun_zheng_hao)
    TextView jianYanJiGouHeZhunZhengHao;
    @BindView(R.id.bao_gao_bian_hao)
    TextView baoGaoBianHao;
    @BindView(R.id.jian_yan_ri_qi)
    TextView jianYanRiQi;
    @BindView(R.id.jian_yan_jie_lun)
    TextView jianYanJieLun;
    @BindView(R.id.xia_jian_ri_qi)
    TextView xiaJianRiQi;

    @BindView(R.id.xiang_mu_fu_ze_ren)
    TextView xiangMuFuZeRen;
    @BindView(R.id.zi_ge_zheng_shu_hao)
    TextView ziGeZhengShuHao;
    @BindView(R.id.zi_ge_zheng_shu_ming_cheng)
    TextView ziGeZhengShuMingCheng;
    @BindView(R.id.wen_jian_jian_ding_ri_qi)
    TextView wenJianJianDingRiQi;
    @BindView(R.id.an_quan_guan_li_bu_men)
    TextView anQuanGuanLiBuMen;
    @BindView(R.id.an_quan_guan_li_ren_yuan)
    TextView anQuanGuanLiRenYuan;
    @BindView(R.id.chan_quan_dan_wei_di_zhi)
    TextView chanQuanDanWeiDiZhi;
    @BindView(R.id.chan_quan_dan_wei_fa_ren_dai_biao)
    TextView chanQuanDanWeiFaRenDaiBiao;
    @BindView(R.id.chan_quan_dan_wei_ming_cheng)
    TextView chanQuanDanWeiMingCheng;
    @BindView(R.id.chan_quan_dan_wei_you_zheng_bian_ma)
    TextView chanQuanDanWeiYouZhengBianMa;
    @BindView(R.id.chan_quan_dan_wei_lian_xi_dian_hua)
    TextView chanQuanDanWeiLianXiDianHua;
    @BindView(R.id.chan_quan_dan_wei_fu_ze_ren)
    TextView chanQuanDanWeiFuZeRen;
    @BindView(R.id.zhi_zao_ri_qi)
    TextView zhiZaoRiQi;
    /**
     * The first collapsible section is made of these views. ly1 is the tapped header, showLy1 the
     * body whose visibility changes, image1 the arrow icon, and cloes1 a control that only
     * collapses.
     */
    @BindView(R.id.image_1)
    ImageView image1;
    @BindView(R.id.ly_1)
    RelativeLayout ly1;
    @BindView(R.id.show_ly_1)
    LinearLayout showLy1;
    @BindView(R.id.cloes_1)
    RelativeLayout cloes1;

    @BindView(R.id.an_zhuang_jie_shu_shi_jian)
    TextView anZhuangJieShuShiJian;
    @BindView(R.id.zong_zhong_liang)
    TextView zongZhongLiang;
    @BindView(R.id.she_bei_tou_ru_yun_xing_shi_jian)
    TextView sheBeiTouRuYunXingShiJian;
    @BindView(R.id.jin_ji_jiu_yuan_dian_hua)
    TextView jinJiJiuYuanDianHua;
    @BindView(R.id.di_zhi_2)
    TextView diZhi2;
    @BindView(R.id.zuo_biao_xi)
    TextView zuoBiaoXi;
    @BindView(R.id.chuang_jian_ren)
    TextView chuangJianRen;
    @BindView(R.id.gao_du)
    TextView gaoDu;
    @BindView(R.id.wei_du)
    TextView weiDu;
    @BindView(R.id.jing_du)
    TextView jingDu;
    @BindView(R.id.zui_hou_geng_xin_shi_jian)
    TextView zuiHouGengXinShiJian;
    @BindView(R.id.bei_zhu_2)
    TextView beiZhu2;
    /**
     * onClick uses the third section's views like the first's. cloes3 only collapses, ly3 toggles,
     * showLy3 is the body and image3 the arrow.
     */
    @BindView(R.id.cloes_3)
    RelativeLayout cloes3;
    @BindView(R.id.show_ly_3)
    LinearLayout showLy3;
    @BindView(R.id.ly_3)
    RelativeLayout ly3;
    @BindView(R.id.image_3)
    ImageView image3;
    @BindView(R.id.wei_bao_dan_wei_ming_cheng)
    TextView weiBaoDanWeiMingCheng;
    @BindView(R.id.wei_bao_dan_wei_xi_tong_bian_hao)
    TextView weiBaoDanWeiXiTongBianHao;
    @BindView(R.id.wei_bao_dan_wei_dai_ma)
    TextView weiBaoDanWeiDaiMa;
    @BindView(R.id.wei_bao_fu_ze_ren)
    TextView weiBaoFuZeRen;
    @BindView(R.id.wei_bao_zhou_qi)
    TextView weiBaoZhouQi;
    @BindView(R.id.wei_bao_lian_xi_dian_hua)
    TextView weiBaoLianXiDianHua;
    @BindView(R.id.fa_zheng_ji_guan_ming_cheng)
    TextView faZhengJiGuanMingCheng;
    @BindView(R.id.fa_zheng_ri_qi_2)
    TextView faZhengRiQi2;
    @BindView(R.id.bei_zhu)
    TextView beiZhu;
    /**
     * onClick uses the second section's views like the first's. ly2 toggles, cloes2 only
     * collapses, showLy2 is the body and image2 the arrow.
     */
    @BindView(R.id.ly_2)
    RelativeLayout ly2;
    @BindView(R.id.show_ly_2)
    LinearLayout showLy2;
    @BindView(R.id.image_2)
    ImageView image2;
    @BindView(R.id.cloes_2)
    RelativeLayout cloes2;
    @BindView(R.id.she_bei_an_zhuang_zhi_liang_zheng_ming_shu_bian_hao)
    TextView sheBeiAnZhuangZhiLiangZhengMingShuBianHao;
    @BindView(R.id.zong_jia_zhi)
    TextView zongJiaZhi;
    @BindView(R.id.an_zhuang_jian_jian_zheng_shu_bian_hao)
    TextView anZhuangJianJianZhengShuBianHao;
    @BindView(R.id.you_xiao_qi)
    TextView youXiaoQi;
    @BindView(R.id.shou_ci_fa_zheng_ri_qi)
    TextView shouCiFaZhengRiQi;
    @BindView(R.id.da_xiu_zhou_qi)
    TextView daXiuZhouQi;
    @BindView(R.id.shi_fou_jin_kou)
    TextView shiFouJinKou;
    @BindView(R.id.tu_jian_shi_gong_dan_wei)
    TextView tuJianShiGongDanWei;
    @BindView(R.id.tu_jian_yan_shou_dan_wei)
    TextView tuJianYanShouDanWei;
    @BindView(R.id.fen_bu_di_zhi)
    TextView fenBuDiZhi;
    @BindView(R.id.jian_yan_he_zhun_zheng_bian_hao_an_zhuang_dan_wei)
    TextView jianYanHeZhunZhengBianHaoAnZhuangDanWei;
    @BindView(R.id.chan_pin_jian_jian_zheng_shu_bian_hao)
    TextView chanPinJianJianZhengShuBianHao;
    @BindView(R.id.zhi_zao_jian_jian_dan_wei)
    TextView zhiZaoJianJianDanWei;
    @BindView(R.id.an_zhuang_jian_jian_dan_wei_zu_zhi_ji_gou_dai_ma)
    TextView anZhuangJianJianDanWeiZuZhiJiGouDaiMa;
    @BindView(R.id.an_zhuang_jian_jian_dan_wei_ming_cheng)
    TextView anZhuangJianJianDanWeiMingCheng;
    @BindView(R.id.gou_mai_ri_qi)
    TextView gouMaiRiQi;
    @BindView(R.id.an_zhuang_kai_shi_shi_jian)
    TextView anZhuangKaiShiShiJian;
    @BindView(R.id.an_zhuang_xu_ke_zheng_bian_hao)
    TextView anZhuangXuKeZhengBianHao;
    @BindView(R.id.an_zhuang_dan_wei_zu_zhi_ji_gou_dai_ma)
    TextView anZhuangDanWeiZuZhiJiGouDaiMa;
    @BindView(R.id.she_ji_dan_wei_ming_cheng)
    TextView sheJiDanWeiMingCheng;
    @BindView(R.id.she_ji_shi_yong_nian_xian)
    TextView sheJiShiYongNianXian;
    @BindView(R.id.she_ji_xu_ke_zheng_bian_hao)
    TextView sheJiXuKeZhengBianHao;
    @BindView(R.id.jing_ban_ren_dian_hua)
    TextView jingBanRenDianHua;
    @BindView(R.id.she_ji_ri_qi)
    TextView sheJiRiQi;
    @BindView(R.id.she_ji_dan_wei_nei_di_zhi)
    TextView sheJiDanWeiNeiDiZhi;
    @BindView(R.id.jing_ban_ren_shou_ji)
    TextView jingBanRenShouJi;
    @BindView(R.id.shu_ju_lai_yuan_2)
    TextView shuJuLaiYuan2;
    /**
     * Set in onCreate before initView runs, because initView reaches initViewModel, which calls
     * dangAnDetail on it.
     */
    private WorkViewModel workViewModel;
    /**
     * Record id copied from the intent by init. It is null when the caller set no extra, and it is
     * passed unchanged to dangAnDetail.
     */
    private String id;

    /**
     * Expanded state of each section body, kept next to the view's visibility so a header tap
     * knows which way to toggle. All three start false as Java field defaults, so the first tap on
     * any header takes the expand branch.
     */
    private boolean isShow1;
    private boolean isShow2;
    private boolean isShow3;

    @Override
    protected void init() {
        // getStringExtra returns null when nothing was stored under ID. initViewModel sends this
        // field as is, so the request depends on this step having run first.
        id=getIntent().getStringExtra(ID);

    }

    /**
     * Runs the screen's setup in a fixed order rather than through the base class hooks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters here. The layout must be inflated before ButterKnife.bind can find
        // views by id. Binding must come before initView touches includeHead. workViewModel must
        // exist before initViewModel calls it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specail_dang_an_detail);
        ButterKnife.bind(this);
        // ViewModelProviders.of(this) scopes the WorkViewModel to this activity, so a recreated
        // activity after a configuration change gets the same instance back.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        // The head layout goes to the base class helper before data loading starts. Then the
        // request is made.
        setBarMargin(includeHead);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The dialog opened here closes only on a SUCCESS or ERROR status. Any other status the
        // LiveData emits leaves it showing.
        showDialog();
        // The observer is tied to this activity's lifecycle, so it can run more than once while
        // the activity lives. Each SUCCESS call rewrites every view from the newest resource.
        workViewModel.dangAnDetail(id).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                // A SUCCESS with null data only closes the dialog and leaves each text view as the
                // layout defines it. When data is present, only the element at index 0 is shown,
                // whatever the list's length.
                if (resource.data!=null){
                    DangAnEntity dangAnEntity= resource.data.get(0);
                    // EquipNo is written twice, to the header title and to the equipment-number
                    // row. datasource and issuecertdate further down are also each shown in two
                    // views.
                    title.setText(dangAnEntity.EquipNo);
                    sheBeiBianHao.setText(dangAnEntity.EquipNo);
                    gaoZhiShouLiBianHao.setText(dangAnEntity.acceptno);
                    buMenMingCheng.setText(dangAnEntity.departname);
                    sheBeiLeiXing.setText(dangAnEntity.EquipTypeName);
                    sheBeiLeiXingDaiMa.setText(dangAnEntity.equclacode);
                    sheBeiDaiMa.setText(dangAnEntity.equcode);
                    sheBeiXingHao.setText(dangAnEntity.equipmodel);
                    sheBeiMingCheng.setText(dangAnEntity.EquipName);
                    sheBeiShiYongDiZhi.setText(dangAnEntity.equlocaddr);
                    sheBeiShiYongChangSuo.setText(dangAnEntity.equusegro);
                    sheBeiSuoZaiQuDaiMa.setText(dangAnEntity.equlocarecod);
                    sheBeiZhuCeDaiMa.setText(dangAnEntity.equlogcode);
                    danWeiNeiBuBianHao.setText(dangAnEntity.equorgno);
                    hangYeDaiMa.setText(dangAnEntity.industrycode);
                    // loginstate is compared as a code string. Exactly "1" picks the first label,
                    // and any other value, such as "0" or "2", picks the second. impspeequ,
                    // istestregul and popcoaarea below get the same two-way test, while fields
                    // such as imported and exiimpgro are shown as they arrive.
                    zhuCeZhuangTai.setText(dangAnEntity.loginstate.equals("1")?"已注册":"未注册");
                    zhuCeDengLuJiGou.setText(dangAnEntity.regorgname);
                    shiYongDengJiLeiBie.setText(dangAnEntity.regtypecodeName);
                    sheBeoShiBieMa.setText(dangAnEntity.oidno);
                    chuChangBianHao.setText(dangAnEntity.prono);
                    shiYongZhengBianMa.setText(dangAnEntity.usecarno);
                    shiYongZhuangTai.setText(dangAnEntity.usstatusName);
                    shiYongZhuangTaiBianGengRiQi.setText(dangAnEntity.usstatusdate);
                    shuJuLaiYuan.setText(dangAnEntity.datasource);
                    shiGuYinHuanLeiBie.setText(dangAnEntity.acchidsorName);
                    shiGongDiDian.setText(dangAnEntity.builocext);
                    shiGongDanWeiLianXiRen.setText(dangAnEntity.buiorglinmanext);
                    anZhuangDanWeiMingCheng.setText(dangAnEntity.buiorgname);
                    jianYanXingZhi.setText(dangAnEntity.checha);
                    shiFouZaiZhongYaoChangSuo.setText(dangAnEntity.exiimpgro);
                    daoQiZhuangTai.setText(dangAnEntity.expireStatusName);
                    daoQiShiJian.setText(dangAnEntity.expiryDate);
                    tianBaoRiQi.setText(dangAnEntity.filldate);
                    // This is the same "1"-versus-anything-else test with a second pair of labels,
                    // which istestregul and popcoaarea also use. For example, impspeequ "1" shows
                    // the first label and "0" shows the second.
                    shiFouZhongYaoTeZhongSheBei.setText(dangAnEntity.impspeequ.equals("1")?"是":"否");
                    shouLiZhuangTaiBianMa.setText(dangAnEntity.insbusinstateName);
                    faZhengRiQi.setText(dangAnEntity.issuecertdate);
                    jianYanBiaoZhi.setText(dangAnEntity.istestregul.equals("1")?"是":"否");
                    xuKeZhengYouXiaoRiQi.setText(dangAnEntity.permitexpextdate);
                    shiFouZaiRenKouMiJiQuYu.setText(dangAnEntity.popcoaarea.equals("1")?"是":"否");
                    zhiZaoDanWei.setText(dangAnEntity.porgaoname);
                    chuangJianShiJian.setText(dangAnEntity.createdate);
                    jianYanZeRenZhuTiJiGouMingCheng.setText(dangAnEntity.stacheorgnam);
                    jianYanJiGouHeZhunZhengHao.setText(dangAnEntity.approvalcert);
                    baoGaoBianHao.setText(dangAnEntity.insreportno);
                    shouCiJianYanRiQi.setText(dangAnEntity.fstinspextdate);
                    shangCiJianYanRiQi.setText(dangAnEntity.firinsdate);
                    jianYanRiQi.setText(dangAnEntity.insdate);
                    jianYanJieLun.setText(dangAnEntity.insresult);
                    xiaJianRiQi.setText(dangAnEntity.ninspdate);
                    anZhuangDanWeiZuZhiJiGouDaiMa.setText(dangAnEntity.buiorgcode);
                    anZhuangXuKeZhengBianHao.setText(dangAnEntity.buipernum);
                    anZhuangJianJianDanWeiZuZhiJiGouDaiMa.setText(dangAnEntity.buiwatorgcode);
                    anZhuangJianJianDanWeiMingCheng.setText(dangAnEntity.buiwatorgname);
                    gouMaiRiQi.setText(dangAnEntity.buydate);
                    jianYanHeZhunZhengBianHaoAnZhuangDanWei.setText(dangAnEntity.cheappnum);
                    chanPinJianJianZhengShuBianHao.setText(dangAnEntity.checernum);
                    zhiZaoJianJianDanWei.setText(dangAnEntity.cheorgan);
                    tuJianYanShouDanWei.setText(dangAnEntity.civilaccorgext);
                    tuJianShiGongDanWei.setText(dangAnEntity.civilconsorgext);
                    fenBuDiZhi.setText(dangAnEntity.departaddr);
                    sheJiRiQi.setText(dangAnEntity.designdate);
                    sheJiXuKeZhengBianHao.setText(dangAnEntity.designlicenseno);
                    sheJiDanWeiMingCheng.setText(dangAnEntity.designorgname);
                    jingBanRenShouJi.setText(dangAnEntity.domobile);
                    jingBanRenDianHua.setText(dangAnEntity.dotel);
                    sheJiShiYongNianXian.setText(dangAnEntity.duterm);
                    sheJiDanWeiNeiDiZhi.setText(dangAnEntity.equorgpla);
                    sheBeiAnZhuangZhiLiangZhengMingShuBianHao.setText(dangAnEntity.eququapronum);
                    zongJiaZhi.setText(dangAnEntity.equvalue);
                    anZhuangJianJianZhengShuBianHao.setText(dangAnEntity.equwatnum);
                    youXiaoQi.setText(dangAnEntity.expdate);
                    shouCiFaZhengRiQi.setText(dangAnEntity.firissuecertdate);
                    daXiuZhouQi.setText(dangAnEntity.hearepperm);
                    shiFouJinKou.setText(dangAnEntity.imported);
                    faZhengJiGuanMingCheng.setText(dangAnEntity.isscerorgname);
                    // datasource and issuecertdate are written again into second views,
                    // shuJuLaiYuan2 and faZhengRiQi2. A change to either source field therefore
                    // shows in both places.
                    shuJuLaiYuan2.setText(dangAnEntity.datasource);
                    faZhengRiQi2.setText(dangAnEntity.issuecertdate);
                    weiBaoDanWeiMingCheng.setText(dangAnEntity.maiorgname);
                    weiBaoDanWeiXiTongBianHao.setText(dangAnEntity.maiorgsysid);
                    weiBaoDanWeiDaiMa.setText(dangAnEntity.maiorgancode);
                    weiBaoFuZeRen.setText(dangAnEntity.maipri);
                    weiBaoZhouQi.setText(dangAnEntity.mairepw);
                    weiBaoLianXiDianHua.setText(dangAnEntity.maitel);
                    beiZhu.setText(dangAnEntity.note);
                    chanQuanDanWeiFuZeRen.setText(dangAnEntity.orgmanager);
                    zhiZaoRiQi.setText(dangAnEntity.prodate);
                    xiangMuFuZeRen.setText(dangAnEntity.propri);
                    ziGeZhengShuHao.setText(dangAnEntity.propernum);
                    ziGeZhengShuMingCheng.setText(dangAnEntity.quacernum);
                    wenJianJianDingRiQi.setText(dangAnEntity.sadate);
                    anQuanGuanLiBuMen.setText(dangAnEntity.safmandep);
                    anQuanGuanLiRenYuan.setText(dangAnEntity.safmanman);
                    chanQuanDanWeiDiZhi.setText(dangAnEntity.seoaddr);
                    chanQuanDanWeiFaRenDaiBiao.setText(dangAnEntity.seolegalrepre);
                    chanQuanDanWeiMingCheng.setText(dangAnEntity.seoname);
                    chanQuanDanWeiYouZhengBianMa.setText(dangAnEntity.seorgpostcodeext);
                    chanQuanDanWeiLianXiDianHua.setText(dangAnEntity.seorgtel);
                    anZhuangKaiShiShiJian.setText(dangAnEntity.equbuibegdate);
                    anZhuangJieShuShiJian.setText(dangAnEntity.equbuifindate);
                    zongZhongLiang.setText(dangAnEntity.totalweight);
                    jingBanRen.setText(dangAnEntity.transactor);
                    chuanShuBiaoZhi.setText(dangAnEntity.transtype);
                    sheBeiTouRuYunXingShiJian.setText(dangAnEntity.usedate);
                    jinJiJiuYuanDianHua.setText(dangAnEntity.urgsurtel);
                    diZhi2.setText(dangAnEntity.address);
                    zuoBiaoXi.setText(dangAnEntity.coordinateSystem);
                    chuangJianRen.setText(dangAnEntity.createlogonuser);
                    gaoDu.setText(dangAnEntity.gisheight);
                    weiDu.setText(dangAnEntity.gislat);
                    jingDu.setText(dangAnEntity.gislong);
                    zuiHouGengXinShiJian.setText(dangAnEntity.lastdateprocedate);
                    beiZhu2.setText(dangAnEntity.remark);
                }
            }
            // On ERROR the only action is closing the dialog. No message is shown, and the views
            // keep whatever they held before, which after an earlier success are that earlier
            // record's values.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }


    /**
     * ButterKnife wires clicks on these seven ids to this method during bind in onCreate. An id
     * given a case in the switch must also be listed here, or that case never runs.
     */
    @OnClick({R.id.back_btn, R.id.cloes_1,  R.id.ly_1, R.id.cloes_2,  R.id.ly_2, R.id.cloes_3, R.id.ly_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // Closes this screen and returns to the previous one.
                finish();
                break;
            // A close control always collapses its section, even one already collapsed, and clears
            // the flag so the next header tap expands it again. The arrow is reset to
            // green_down_icon to match.
            case R.id.cloes_1:
                showLy1.setVisibility(View.GONE);
                isShow1 = false;
                image1.setImageResource(R.mipmap.green_down_icon);
                break;
            case R.id.cloes_2:
                showLy2.setVisibility(View.GONE);
                isShow2 = false;
                image2.setImageResource(R.mipmap.green_down_icon);
                break;
            case R.id.cloes_3:
                showLy3.setVisibility(View.GONE);
                isShow3 = false;
                image3.setImageResource(R.mipmap.green_down_icon);
                break;
            // A header tap toggles three things together. For example, with isShow1 false the body
            // becomes VISIBLE, the flag turns true and the arrow becomes green_up_icon; the next
            // tap reverses all three. Changing one without the others would leave the arrow and
            // the flag out of step with what is shown.
            case R.id.ly_1:
                if (isShow1) {
                    showLy1.setVisibility(View.GONE);
                    isShow1 = false;
                    image1.setImageResource(R.mipmap.green_down_icon);
                } else {
                    showLy1.setVisibility(View.VISIBLE);
                    isShow1 = true;
                    image1.setImageResource(R.mipmap.green_up_icon);
                }
                break;
            // Same toggle for the second section, driven by isShow2. It mirrors ly_1, so any
            // change to one branch should be made to all three to keep the sections alike.
            case R.id.ly_2:
                if (isShow2) {
                    showLy2.setVisibility(View.GONE);
                    isShow2 = false;
                    image2.setImageResource(R.mipmap.green_down_icon);
                } else {
                    showLy2.setVisibility(View.VISIBLE);
                    isShow2 = true;
                    image2.setImageResource(R.mipmap.green_up_icon);
                }
                break;
            // Same toggle for the third section, driven by isShow3. cloes_3 above can also reset
            // this flag to false, so the next tap here always expands.
            case R.id.ly_3:
                if (isShow3) {
                    showLy3.setVisibility(View.GONE);
                    isShow3 = false;
                    image3.setImageResource(R.mipmap.green_down_icon);
                } else {
                    showLy3.setVisibility(View.VISIBLE);
                    isShow3 = true;
                    image3.setImageResource(R.mipmap.green_up_icon);
                }
                break;
        }
    }
}
