/*
 * Connects SpecailDangAnDetailActivity to its layout. The constructor looks up each required view
 * by resource id, casts it to the declared widget type and stores it in the matching activity
 * field. Seven of those views also get a debouncing click listener that forwards to
 * target.onClick. The binding keeps its own references to those seven clickable views, separate
 * from the activity fields, so unbind can still detach their listeners after the activity fields
 * are cleared. Construct it once after the layout is in place, then call unbind once when the
 * views are no longer needed; a second unbind throws.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Each lookup here is mandatory, so the layout ids and the activity's field types must stay in
 * step with this class. A single missing id or wrong widget type makes the whole binding fail at
 * construction rather than leaving one field null.
 */
public class SpecailDangAnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as the marker that the
   * bindings were already cleared.
   */
  private SpecailDangAnDetailActivity target;

  /**
   * Private copies of the seven views that receive click listeners, kept so unbind can remove
   * those listeners after the matching activity fields have been nulled. Views without listeners
   * need no copy, because nothing is attached to them that would have to be detached.
   */
  private View backBtnView;
  private View ly1View;
  private View cloes1View;
  private View ly2View;
  private View cloes2View;
  private View ly3View;
  private View cloes3View;

  /**
   * Convenience form for binding from inside the activity. It searches the window's decor view, so
   * setContentView must already have run; otherwise the first required lookup fails.
   */
  public SpecailDangAnDetailActivity_ViewBinding(SpecailDangAnDetailActivity target) {
    // The decor view is the root of the whole window, so the search covers the content layout and
    // anything else the window holds, and it needs no separate root from the caller.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id below. target is final because each anonymous click
   * listener captures this parameter, not the field, and calls the activity through it.
   */
  public SpecailDangAnDetailActivity_ViewBinding(final SpecailDangAnDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for the seven views that need both a field and a listener. Each is
    // fetched untyped first and then cast, so the same View instance can be stored in the activity
    // field and in this binding's own ...View field.
    View view;
    // findRequiredView throws IllegalStateException with this description if back_btn is absent
    // under source. The text names both the field and onClick because this view feeds both.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout declares another widget type under this id.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Stored before the listener is attached, so unbind can reach the view through this field even
    // after target.backBtn is set to null.
    backBtnView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all of its instances.
    // A tap on any of the seven views disables the flag, so taps on the others are dropped until
    // the re-enable runnable posted to the view has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to this same onClick with the clicked view. The activity
        // therefore has to tell back_btn, ly_1 to ly_3 and cloes_1 to cloes_3 apart itself, using
        // the view it receives.
        target.onClick(clicked);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which does the lookup and the cast
    // in one step and fails the same way. None of these views gets a listener, so none has a copy
    // in this class.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // image_1, ly_1, cloes_1 and show_ly_1 form the first of three numbered groups. Groups 2 and 3
    // repeat the same shape: an ImageView, a clickable RelativeLayout, another clickable
    // RelativeLayout and a LinearLayout.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    // ly_1 is both a field and a click source, so it takes the same two-step fetch-and-cast path
    // as back_btn, and its view is kept in ly1View.
    view = Utils.findRequiredView(source, R.id.ly_1, "field 'ly1' and method 'onClick'");
    target.ly1 = Utils.castView(view, R.id.ly_1, "field 'ly1'", RelativeLayout.class);
    ly1View = view;
    // Same forwarding listener as the back button; because the debounce flag is shared, a tap here
    // also briefly blocks the back button and the other clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field and id spellings used in these lookups, such as she_beo_shi_bie_ma, must match the
    // layout and the activity exactly as written. Any id is found as long as it lies anywhere
    // under source, because each search starts from the root and not from ly_1 or show_ly_1.
    target.sheBeiBianHao = Utils.findRequiredViewAsType(source, R.id.she_bei_bian_hao, "field 'sheBeiBianHao'", TextView.class);
    target.gaoZhiShouLiBianHao = Utils.findRequiredViewAsType(source, R.id.gao_zhi_shou_li_bian_hao, "field 'gaoZhiShouLiBianHao'", TextView.class);
    target.buMenMingCheng = Utils.findRequiredViewAsType(source, R.id.bu_men_ming_cheng, "field 'buMenMingCheng'", TextView.class);
    target.sheBeiLeiXingDaiMa = Utils.findRequiredViewAsType(source, R.id.she_bei_lei_xing_dai_ma, "field 'sheBeiLeiXingDaiMa'", TextView.class);
    target.sheBeiDaiMa = Utils.findRequiredViewAsType(source, R.id.she_bei_dai_ma, "field 'sheBeiDaiMa'", TextView.class);
    target.sheBeiXingHao = Utils.findRequiredViewAsType(source, R.id.she_bei_xing_hao, "field 'sheBeiXingHao'", TextView.class);
    target.sheBeiMingCheng = Utils.findRequiredViewAsType(source, R.id.she_bei_ming_cheng, "field 'sheBeiMingCheng'", TextView.class);
    target.sheBeiShiYongDiZhi = Utils.findRequiredViewAsType(source, R.id.she_bei_shi_yong_di_zhi, "field 'sheBeiShiYongDiZhi'", TextView.class);
    target.sheBeiShiYongChangSuo = Utils.findRequiredViewAsType(source, R.id.she_bei_shi_yong_chang_suo, "field 'sheBeiShiYongChangSuo'", TextView.class);
    target.sheBeiSuoZaiQuDaiMa = Utils.findRequiredViewAsType(source, R.id.she_bei_suo_zai_qu_dai_ma, "field 'sheBeiSuoZaiQuDaiMa'", TextView.class);
    target.sheBeiZhuCeDaiMa = Utils.findRequiredViewAsType(source, R.id.she_bei_zhu_ce_dai_ma, "field 'sheBeiZhuCeDaiMa'", TextView.class);
    target.danWeiNeiBuBianHao = Utils.findRequiredViewAsType(source, R.id.dan_wei_nei_bu_bian_hao, "field 'danWeiNeiBuBianHao'", TextView.class);
    target.hangYeDaiMa = Utils.findRequiredViewAsType(source, R.id.hang_ye_dai_ma, "field 'hangYeDaiMa'", TextView.class);
    target.zhuCeZhuangTai = Utils.findRequiredViewAsType(source, R.id.zhu_ce_zhuang_tai, "field 'zhuCeZhuangTai'", TextView.class);
    target.zhuCeDengLuJiGou = Utils.findRequiredViewAsType(source, R.id.zhu_ce_deng_lu_ji_gou, "field 'zhuCeDengLuJiGou'", TextView.class);
    target.shiYongDengJiLeiBie = Utils.findRequiredViewAsType(source, R.id.shi_yong_deng_ji_lei_bie, "field 'shiYongDengJiLeiBie'", TextView.class);
    target.sheBeoShiBieMa = Utils.findRequiredViewAsType(source, R.id.she_beo_shi_bie_ma, "field 'sheBeoShiBieMa'", TextView.class);
    target.chuChangBianHao = Utils.findRequiredViewAsType(source, R.id.chu_chang_bian_hao, "field 'chuChangBianHao'", TextView.class);
    target.shiYongZhengBianMa = Utils.findRequiredViewAsType(source, R.id.shi_yong_zheng_bian_ma, "field 'shiYongZhengBianMa'", TextView.class);
    target.shiYongZhuangTai = Utils.findRequiredViewAsType(source, R.id.shi_yong_zhuang_tai, "field 'shiYongZhuangTai'", TextView.class);
    target.shiYongZhuangTaiBianGengRiQi = Utils.findRequiredViewAsType(source, R.id.shi_yong_zhuang_tai_bian_geng_ri_qi, "field 'shiYongZhuangTaiBianGengRiQi'", TextView.class);
    target.shuJuLaiYuan = Utils.findRequiredViewAsType(source, R.id.shu_ju_lai_yuan, "field 'shuJuLaiYuan'", TextView.class);
    target.shiGuYinHuanLeiBie = Utils.findRequiredViewAsType(source, R.id.shi_gu_yin_huan_lei_bie, "field 'shiGuYinHuanLeiBie'", TextView.class);
    target.shiGongDiDian = Utils.findRequiredViewAsType(source, R.id.shi_gong_di_dian, "field 'shiGongDiDian'", TextView.class);
    target.shiGongDanWeiLianXiRen = Utils.findRequiredViewAsType(source, R.id.shi_gong_dan_wei_lian_xi_ren, "field 'shiGongDanWeiLianXiRen'", TextView.class);
    target.anZhuangDanWeiMingCheng = Utils.findRequiredViewAsType(source, R.id.an_zhuang_dan_wei_ming_cheng, "field 'anZhuangDanWeiMingCheng'", TextView.class);
    target.jianYanXingZhi = Utils.findRequiredViewAsType(source, R.id.jian_yan_xing_zhi, "field 'jianYanXingZhi'", TextView.class);
    target.shiFouZaiZhongYaoChangSuo = Utils.findRequiredViewAsType(source, R.id.shi_fou_zai_zhong_yao_chang_suo, "field 'shiFouZaiZhongYaoChangSuo'", TextView.class);
    target.daoQiZhuangTai = Utils.findRequiredViewAsType(source, R.id.dao_qi_zhuang_tai, "field 'daoQiZhuangTai'", TextView.class);
    target.daoQiShiJian = Utils.findRequiredViewAsType(source, R.id.dao_qi_shi_jian, "field 'daoQiShiJian'", TextView.class);
    target.tianBaoRiQi = Utils.findRequiredViewAsType(source, R.id.tian_bao_ri_qi, "field 'tianBaoRiQi'", TextView.class);
    target.shiFouZhongYaoTeZhongSheBei = Utils.findRequiredViewAsType(source, R.id.shi_fou_zhong_yao_te_zhong_she_bei, "field 'shiFouZhongYaoTeZhongSheBei'", TextView.class);
    target.shouLiZhuangTaiBianMa = Utils.findRequiredViewAsType(source, R.id.shou_li_zhuang_tai_bian_ma, "field 'shouLiZhuangTaiBianMa'", TextView.class);
    target.faZhengRiQi = Utils.findRequiredViewAsType(source, R.id.fa_zheng_ri_qi, "field 'faZhengRiQi'", TextView.class);
    target.jianYanBiaoZhi = Utils.findRequiredViewAsType(source, R.id.jian_yan_biao_zhi, "field 'jianYanBiaoZhi'", TextView.class);
    target.xuKeZhengYouXiaoRiQi = Utils.findRequiredViewAsType(source, R.id.xu_ke_zheng_you_xiao_ri_qi, "field 'xuKeZhengYouXiaoRiQi'", TextView.class);
    target.shiFouZaiRenKouMiJiQuYu = Utils.findRequiredViewAsType(source, R.id.shi_fou_zai_ren_kou_mi_ji_qu_yu, "field 'shiFouZaiRenKouMiJiQuYu'", TextView.class);
    target.zhiZaoDanWei = Utils.findRequiredViewAsType(source, R.id.zhi_zao_dan_wei, "field 'zhiZaoDanWei'", TextView.class);
    target.chuangJianShiJian = Utils.findRequiredViewAsType(source, R.id.chuang_jian_shi_jian, "field 'chuangJianShiJian'", TextView.class);
    target.jianYanZeRenZhuTiJiGouMingCheng = Utils.findRequiredViewAsType(source, R.id.jian_yan_ze_ren_zhu_ti_ji_gou_ming_cheng, "field 'jianYanZeRenZhuTiJiGouMingCheng'", TextView.class);
    target.jianYanJiGouHeZhunZhengHao = Utils.findRequiredViewAsType(source, R.id.jian_yan_ji_gou_he_zhun_zheng_hao, "field 'jianYanJiGouHeZhunZhengHao'", TextView.class);
    target.baoGaoBianHao = Utils.findRequiredViewAsType(source, R.id.bao_gao_bian_hao, "field 'baoGaoBianHao'", TextView.class);
    target.shouCiJianYanRiQi = Utils.findRequiredViewAsType(source, R.id.shou_ci_jian_yan_ri_qi, "field 'shouCiJianYanRiQi'", TextView.class);
    target.shangCiJianYanRiQi = Utils.findRequiredViewAsType(source, R.id.shang_ci_jian_yan_ri_qi, "field 'shangCiJianYanRiQi'", TextView.class);
    target.jianYanRiQi = Utils.findRequiredViewAsType(source, R.id.jian_yan_ri_qi, "field 'jianYanRiQi'", TextView.class);
    target.jianYanJieLun = Utils.findRequiredViewAsType(source, R.id.jian_yan_jie_lun, "field 'jianYanJieLun'", TextView.class);
    target.xiaJianRiQi = Utils.findRequiredViewAsType(source, R.id.xia_jian_ri_qi, "field 'xiaJianRiQi'", TextView.class);
    // cloes_1 is cast to RelativeLayout, like ly_1, and both forward to onClick. Any link between
    // them and showLy1 lives in the activity, not in this binding.
    view = Utils.findRequiredView(source, R.id.cloes_1, "field 'cloes1' and method 'onClick'");
    target.cloes1 = Utils.castView(view, R.id.cloes_1, "field 'cloes1'", RelativeLayout.class);
    // Kept for unbind, as with the other clickable views.
    cloes1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // showLy1 is bound only as a field; whatever changes its visibility or contents happens in the
    // activity.
    target.showLy1 = Utils.findRequiredViewAsType(source, R.id.show_ly_1, "field 'showLy1'", LinearLayout.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image2'", ImageView.class);
    // The second group repeats the first: ly_2 is fetched, cast, copied into ly2View and given the
    // shared forwarding listener.
    view = Utils.findRequiredView(source, R.id.ly_2, "field 'ly2' and method 'onClick'");
    target.ly2 = Utils.castView(view, R.id.ly_2, "field 'ly2'", RelativeLayout.class);
    ly2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.anZhuangDanWeiZuZhiJiGouDaiMa = Utils.findRequiredViewAsType(source, R.id.an_zhuang_dan_wei_zu_zhi_ji_gou_dai_ma, "field 'anZhuangDanWeiZuZhiJiGouDaiMa'", TextView.class);
    target.anZhuangXuKeZhengBianHao = Utils.findRequiredViewAsType(source, R.id.an_zhuang_xu_ke_zheng_bian_hao, "field 'anZhuangXuKeZhengBianHao'", TextView.class);
    target.anZhuangJianJianDanWeiZuZhiJiGouDaiMa = Utils.findRequiredViewAsType(source, R.id.an_zhuang_jian_jian_dan_wei_zu_zhi_ji_gou_dai_ma, "field 'anZhuangJianJianDanWeiZuZhiJiGouDaiMa'", TextView.class);
    target.anZhuangJianJianDanWeiMingCheng = Utils.findRequiredViewAsType(source, R.id.an_zhuang_jian_jian_dan_wei_ming_cheng, "field 'anZhuangJianJianDanWeiMingCheng'", TextView.class);
    target.gouMaiRiQi = Utils.findRequiredViewAsType(source, R.id.gou_mai_ri_qi, "field 'gouMaiRiQi'", TextView.class);
    target.jianYanHeZhunZhengBianHaoAnZhuangDanWei = Utils.findRequiredViewAsType(source, R.id.jian_yan_he_zhun_zheng_bian_hao_an_zhuang_dan_wei, "field 'jianYanHeZhunZhengBianHaoAnZhuangDanWei'", TextView.class);
    target.chanPinJianJianZhengShuBianHao = Utils.findRequiredViewAsType(source, R.id.chan_pin_jian_jian_zheng_shu_bian_hao, "field 'chanPinJianJianZhengShuBianHao'", TextView.class);
    target.zhiZaoJianJianDanWei = Utils.findRequiredViewAsType(source, R.id.zhi_zao_jian_jian_dan_wei, "field 'zhiZaoJianJianDanWei'", TextView.class);
    target.tuJianYanShouDanWei = Utils.findRequiredViewAsType(source, R.id.tu_jian_yan_shou_dan_wei, "field 'tuJianYanShouDanWei'", TextView.class);
    target.tuJianShiGongDanWei = Utils.findRequiredViewAsType(source, R.id.tu_jian_shi_gong_dan_wei, "field 'tuJianShiGongDanWei'", TextView.class);
    target.fenBuDiZhi = Utils.findRequiredViewAsType(source, R.id.fen_bu_di_zhi, "field 'fenBuDiZhi'", TextView.class);
    target.sheJiRiQi = Utils.findRequiredViewAsType(source, R.id.she_ji_ri_qi, "field 'sheJiRiQi'", TextView.class);
    target.sheJiXuKeZhengBianHao = Utils.findRequiredViewAsType(source, R.id.she_ji_xu_ke_zheng_bian_hao, "field 'sheJiXuKeZhengBianHao'", TextView.class);
    target.sheJiDanWeiMingCheng = Utils.findRequiredViewAsType(source, R.id.she_ji_dan_wei_ming_cheng, "field 'sheJiDanWeiMingCheng'", TextView.class);
    target.jingBanRenShouJi = Utils.findRequiredViewAsType(source, R.id.jing_ban_ren_shou_ji, "field 'jingBanRenShouJi'", TextView.class);
    target.jingBanRenDianHua = Utils.findRequiredViewAsType(source, R.id.jing_ban_ren_dian_hua, "field 'jingBanRenDianHua'", TextView.class);
    target.sheJiShiYongNianXian = Utils.findRequiredViewAsType(source, R.id.she_ji_shi_yong_nian_xian, "field 'sheJiShiYongNianXian'", TextView.class);
    target.sheJiDanWeiNeiDiZhi = Utils.findRequiredViewAsType(source, R.id.she_ji_dan_wei_nei_di_zhi, "field 'sheJiDanWeiNeiDiZhi'", TextView.class);
    target.sheBeiAnZhuangZhiLiangZhengMingShuBianHao = Utils.findRequiredViewAsType(source, R.id.she_bei_an_zhuang_zhi_liang_zheng_ming_shu_bian_hao, "field 'sheBeiAnZhuangZhiLiangZhengMingShuBianHao'", TextView.class);
    target.zongJiaZhi = Utils.findRequiredViewAsType(source, R.id.zong_jia_zhi, "field 'zongJiaZhi'", TextView.class);
    target.anZhuangJianJianZhengShuBianHao = Utils.findRequiredViewAsType(source, R.id.an_zhuang_jian_jian_zheng_shu_bian_hao, "field 'anZhuangJianJianZhengShuBianHao'", TextView.class);
    target.youXiaoQi = Utils.findRequiredViewAsType(source, R.id.you_xiao_qi, "field 'youXiaoQi'", TextView.class);
    target.shouCiFaZhengRiQi = Utils.findRequiredViewAsType(source, R.id.shou_ci_fa_zheng_ri_qi, "field 'shouCiFaZhengRiQi'", TextView.class);
    target.daXiuZhouQi = Utils.findRequiredViewAsType(source, R.id.da_xiu_zhou_qi, "field 'daXiuZhouQi'", TextView.class);
    target.shiFouJinKou = Utils.findRequiredViewAsType(source, R.id.shi_fou_jin_kou, "field 'shiFouJinKou'", TextView.class);
    target.faZhengJiGuanMingCheng = Utils.findRequiredViewAsType(source, R.id.fa_zheng_ji_guan_ming_cheng, "field 'faZhengJiGuanMingCheng'", TextView.class);
    // shuJuLaiYuan2 and faZhengRiQi2 are separate fields from shuJuLaiYuan and faZhengRiQi bound
    // above. Each reads its own id with the _2 suffix, so each field maps to exactly one view.
    target.shuJuLaiYuan2 = Utils.findRequiredViewAsType(source, R.id.shu_ju_lai_yuan_2, "field 'shuJuLaiYuan2'", TextView.class);
    target.faZhengRiQi2 = Utils.findRequiredViewAsType(source, R.id.fa_zheng_ri_qi_2, "field 'faZhengRiQi2'", TextView.class);
    target.weiBaoDanWeiMingCheng = Utils.findRequiredViewAsType(source, R.id.wei_bao_dan_wei_ming_cheng, "field 'weiBaoDanWeiMingCheng'", TextView.class);
    target.weiBaoDanWeiXiTongBianHao = Utils.findRequiredViewAsType(source, R.id.wei_bao_dan_wei_xi_tong_bian_hao, "field 'weiBaoDanWeiXiTongBianHao'", TextView.class);
    target.weiBaoDanWeiDaiMa = Utils.findRequiredViewAsType(source, R.id.wei_bao_dan_wei_dai_ma, "field 'weiBaoDanWeiDaiMa'", TextView.class);
    target.weiBaoFuZeRen = Utils.findRequiredViewAsType(source, R.id.wei_bao_fu_ze_ren, "field 'weiBaoFuZeRen'", TextView.class);
    target.weiBaoZhouQi = Utils.findRequiredViewAsType(source, R.id.wei_bao_zhou_qi, "field 'weiBaoZhouQi'", TextView.class);
    target.weiBaoLianXiDianHua = Utils.findRequiredViewAsType(source, R.id.wei_bao_lian_xi_dian_hua, "field 'weiBaoLianXiDianHua'", TextView.class);
    target.beiZhu = Utils.findRequiredViewAsType(source, R.id.bei_zhu, "field 'beiZhu'", TextView.class);
    target.chanQuanDanWeiFuZeRen = Utils.findRequiredViewAsType(source, R.id.chan_quan_dan_wei_fu_ze_ren, "field 'chanQuanDanWeiFuZeRen'", TextView.class);
    target.zhiZaoRiQi = Utils.findRequiredViewAsType(source, R.id.zhi_zao_ri_qi, "field 'zhiZaoRiQi'", TextView.class);
    target.xiangMuFuZeRen = Utils.findRequiredViewAsType(source, R.id.xiang_mu_fu_ze_ren, "field 'xiangMuFuZeRen'", TextView.class);
    target.ziGeZhengShuHao = Utils.findRequiredViewAsType(source, R.id.zi_ge_zheng_shu_hao, "field 'ziGeZhengShuHao'", TextView.class);
    target.ziGeZhengShuMingCheng = Utils.findRequiredViewAsType(source, R.id.zi_ge_zheng_shu_ming_cheng, "field 'ziGeZhengShuMingCheng'", TextView.class);
    target.wenJianJianDingRiQi = Utils.findRequiredViewAsType(source, R.id.wen_jian_jian_ding_ri_qi, "field 'wenJianJianDingRiQi'", TextView.class);
    target.anQuanGuanLiBuMen = Utils.findRequiredViewAsType(source, R.id.an_quan_guan_li_bu_men, "field 'anQuanGuanLiBuMen'", TextView.class);
    target.anQuanGuanLiRenYuan = Utils.findRequiredViewAsType(source, R.id.an_quan_guan_li_ren_yuan, "field 'anQuanGuanLiRenYuan'", TextView.class);
    target.chanQuanDanWeiDiZhi = Utils.findRequiredViewAsType(source, R.id.chan_quan_dan_wei_di_zhi, "field 'chanQuanDanWeiDiZhi'", TextView.class);
    target.chanQuanDanWeiFaRenDaiBiao = Utils.findRequiredViewAsType(source, R.id.chan_quan_dan_wei_fa_ren_dai_biao, "field 'chanQuanDanWeiFaRenDaiBiao'", TextView.class);
    target.chanQuanDanWeiMingCheng = Utils.findRequiredViewAsType(source, R.id.chan_quan_dan_wei_ming_cheng, "field 'chanQuanDanWeiMingCheng'", TextView.class);
    target.chanQuanDanWeiYouZhengBianMa = Utils.findRequiredViewAsType(source, R.id.chan_quan_dan_wei_you_zheng_bian_ma, "field 'chanQuanDanWeiYouZhengBianMa'", TextView.class);
    target.chanQuanDanWeiLianXiDianHua = Utils.findRequiredViewAsType(source, R.id.chan_quan_dan_wei_lian_xi_dian_hua, "field 'chanQuanDanWeiLianXiDianHua'", TextView.class);
    target.anZhuangKaiShiShiJian = Utils.findRequiredViewAsType(source, R.id.an_zhuang_kai_shi_shi_jian, "field 'anZhuangKaiShiShiJian'", TextView.class);
    target.anZhuangJieShuShiJian = Utils.findRequiredViewAsType(source, R.id.an_zhuang_jie_shu_shi_jian, "field 'anZhuangJieShuShiJian'", TextView.class);
    target.zongZhongLiang = Utils.findRequiredViewAsType(source, R.id.zong_zhong_liang, "field 'zongZhongLiang'", TextView.class);
    target.jingBanRen = Utils.findRequiredViewAsType(source, R.id.jing_ban_ren, "field 'jingBanRen'", TextView.class);
    target.chuanShuBiaoZhi = Utils.findRequiredViewAsType(source, R.id.chuan_shu_biao_zhi, "field 'chuanShuBiaoZhi'", TextView.class);
    target.sheBeiTouRuYunXingShiJian = Utils.findRequiredViewAsType(source, R.id.she_bei_tou_ru_yun_xing_shi_jian, "field 'sheBeiTouRuYunXingShiJian'", TextView.class);
    target.jinJiJiuYuanDianHua = Utils.findRequiredViewAsType(source, R.id.jin_ji_jiu_yuan_dian_hua, "field 'jinJiJiuYuanDianHua'", TextView.class);
    // cloes_2 follows the same fetch, cast, copy and listener steps as cloes_1; its copy is
    // cloes2View.
    view = Utils.findRequiredView(source, R.id.cloes_2, "field 'cloes2' and method 'onClick'");
    target.cloes2 = Utils.castView(view, R.id.cloes_2, "field 'cloes2'", RelativeLayout.class);
    cloes2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.showLy2 = Utils.findRequiredViewAsType(source, R.id.show_ly_2, "field 'showLy2'", LinearLayout.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'image3'", ImageView.class);
    // ly_3 opens the third group with the same steps; its copy is ly3View.
    view = Utils.findRequiredView(source, R.id.ly_3, "field 'ly3' and method 'onClick'");
    target.ly3 = Utils.castView(view, R.id.ly_3, "field 'ly3'", RelativeLayout.class);
    ly3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // diZhi2 and beiZhu2 below are distinct from any similarly named field; beiZhu, for example,
    // was bound earlier to bei_zhu, and this pair reads the _2 ids.
    target.diZhi2 = Utils.findRequiredViewAsType(source, R.id.di_zhi_2, "field 'diZhi2'", TextView.class);
    target.zuoBiaoXi = Utils.findRequiredViewAsType(source, R.id.zuo_biao_xi, "field 'zuoBiaoXi'", TextView.class);
    target.chuangJianRen = Utils.findRequiredViewAsType(source, R.id.chuang_jian_ren, "field 'chuangJianRen'", TextView.class);
    target.gaoDu = Utils.findRequiredViewAsType(source, R.id.gao_du, "field 'gaoDu'", TextView.class);
    target.weiDu = Utils.findRequiredViewAsType(source, R.id.wei_du, "field 'weiDu'", TextView.class);
    target.jingDu = Utils.findRequiredViewAsType(source, R.id.jing_du, "field 'jingDu'", TextView.class);
    target.zuiHouGengXinShiJian = Utils.findRequiredViewAsType(source, R.id.zui_hou_geng_xin_shi_jian, "field 'zuiHouGengXinShiJian'", TextView.class);
    target.beiZhu2 = Utils.findRequiredViewAsType(source, R.id.bei_zhu_2, "field 'beiZhu2'", TextView.class);
    // Last of the seven clickable views; from here on, every remaining lookup is a plain typed
    // field.
    view = Utils.findRequiredView(source, R.id.cloes_3, "field 'cloes3' and method 'onClick'");
    target.cloes3 = Utils.castView(view, R.id.cloes_3, "field 'cloes3'", RelativeLayout.class);
    cloes3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // showLy3 is bound only as a field, like showLy1 and showLy2.
    target.showLy3 = Utils.findRequiredViewAsType(source, R.id.show_ly_3, "field 'showLy3'", LinearLayout.class);
    // sheBeiLeiXing reads she_bei_lei_xing, a different id from she_bei_lei_xing_dai_ma bound to
    // sheBeiLeiXingDaiMa earlier. It is the final lookup, so if it throws, every earlier field has
    // already been assigned.
    target.sheBeiLeiXing = Utils.findRequiredViewAsType(source, R.id.she_bei_lei_xing, "field 'sheBeiLeiXing'", TextView.class);
  }

  /**
   * Releases every reference this binding set up, so the activity stops holding its views through
   * these fields and the views stop holding listeners that point back at the activity.
   */
  @Override
  public void unbind() {
    // The activity is kept in a local before the field is cleared, so the resets below still have
    // it to work on.
    SpecailDangAnDetailActivity target = this.target;
    // Guards against a second unbind: the first call leaves this.target null, so a repeat call
    // throws instead of silently doing nothing or failing later on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets, so even if a later step threw, a repeated unbind would still be
    // rejected by the check above.
    this.target = null;

    // Every field assigned in the constructor is reset here, including the seven clickable ones. A
    // field added to the constructor without a matching line here would keep its view after
    // unbind.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeHead = null;
    target.title = null;
    target.image1 = null;
    target.ly1 = null;
    target.sheBeiBianHao = null;
    target.gaoZhiShouLiBianHao = null;
    target.buMenMingCheng = null;
    target.sheBeiLeiXingDaiMa = null;
    target.sheBeiDaiMa = null;
    target.sheBeiXingHao = null;
    target.sheBeiMingCheng = null;
    target.sheBeiShiYongDiZhi = null;
    target.sheBeiShiYongChangSuo = null;
    target.sheBeiSuoZaiQuDaiMa = null;
    target.sheBeiZhuCeDaiMa = null;
    target.danWeiNeiBuBianHao = null;
    target.hangYeDaiMa = null;
    target.zhuCeZhuangTai = null;
    target.zhuCeDengLuJiGou = null;
    target.shiYongDengJiLeiBie = null;
    target.sheBeoShiBieMa = null;
    target.chuChangBianHao = null;
    target.shiYongZhengBianMa = null;
    target.shiYongZhuangTai = null;
    target.shiYongZhuangTaiBianGengRiQi = null;
    target.shuJuLaiYuan = null;
    target.shiGuYinHuanLeiBie = null;
    target.shiGongDiDian = null;
    target.shiGongDanWeiLianXiRen = null;
    target.anZhuangDanWeiMingCheng = null;
    target.jianYanXingZhi = null;
    target.shiFouZaiZhongYaoChangSuo = null;
    target.daoQiZhuangTai = null;
    target.daoQiShiJian = null;
    target.tianBaoRiQi = null;
    target.shiFouZhongYaoTeZhongSheBei = null;
    target.shouLiZhuangTaiBianMa = null;
    target.faZhengRiQi = null;
    target.jianYanBiaoZhi = null;
    target.xuKeZhengYouXiaoRiQi = null;
    target.shiFouZaiRenKouMiJiQuYu = null;
    target.zhiZaoDanWei = null;
    target.chuangJianShiJian = null;
    target.jianYanZeRenZhuTiJiGouMingCheng = null;
    target.jianYanJiGouHeZhunZhengHao = null;
    target.baoGaoBianHao = null;
    target.shouCiJianYanRiQi = null;
    target.shangCiJianYanRiQi = null;
    target.jianYanRiQi = null;
    target.jianYanJieLun = null;
    target.xiaJianRiQi = null;
    target.cloes1 = null;
    target.showLy1 = null;
    target.image2 = null;
    target.ly2 = null;
    target.anZhuangDanWeiZuZhiJiGouDaiMa = null;
    target.anZhuangXuKeZhengBianHao = null;
    target.anZhuangJianJianDanWeiZuZhiJiGouDaiMa = null;
    target.anZhuangJianJianDanWeiMingCheng = null;
    target.gouMaiRiQi = null;
    target.jianYanHeZhunZhengBianHaoAnZhuangDanWei = null;
    target.chanPinJianJianZhengShuBianHao = null;
    target.zhiZaoJianJianDanWei = null;
    target.tuJianYanShouDanWei = null;
    target.tuJianShiGongDanWei = null;
    target.fenBuDiZhi = null;
    target.sheJiRiQi = null;
    target.sheJiXuKeZhengBianHao = null;
    target.sheJiDanWeiMingCheng = null;
    target.jingBanRenShouJi = null;
    target.jingBanRenDianHua = null;
    target.sheJiShiYongNianXian = null;
    target.sheJiDanWeiNeiDiZhi = null;
    target.sheBeiAnZhuangZhiLiangZhengMingShuBianHao = null;
    target.zongJiaZhi = null;
    target.anZhuangJianJianZhengShuBianHao = null;
    target.youXiaoQi = null;
    target.shouCiFaZhengRiQi = null;
    target.daXiuZhouQi = null;
    target.shiFouJinKou = null;
    target.faZhengJiGuanMingCheng = null;
    target.shuJuLaiYuan2 = null;
    target.faZhengRiQi2 = null;
    target.weiBaoDanWeiMingCheng = null;
    target.weiBaoDanWeiXiTongBianHao = null;
    target.weiBaoDanWeiDaiMa = null;
    target.weiBaoFuZeRen = null;
    target.weiBaoZhouQi = null;
    target.weiBaoLianXiDianHua = null;
    target.beiZhu = null;
    target.chanQuanDanWeiFuZeRen = null;
    target.zhiZaoRiQi = null;
    target.xiangMuFuZeRen = null;
    target.ziGeZhengShuHao = null;
    target.ziGeZhengShuMingCheng = null;
    target.wenJianJianDingRiQi = null;
    target.anQuanGuanLiBuMen = null;
    target.anQuanGuanLiRenYuan = null;
    target.chanQuanDanWeiDiZhi = null;
    target.chanQuanDanWeiFaRenDaiBiao = null;
    target.chanQuanDanWeiMingCheng = null;
    target.chanQuanDanWeiYouZhengBianMa = null;
    target.chanQuanDanWeiLianXiDianHua = null;
    target.anZhuangKaiShiShiJian = null;
    target.anZhuangJieShuShiJian = null;
    target.zongZhongLiang = null;
    target.jingBanRen = null;
    target.chuanShuBiaoZhi = null;
    target.sheBeiTouRuYunXingShiJian = null;
    target.jinJiJiuYuanDianHua = null;
    target.cloes2 = null;
    target.showLy2 = null;
    target.image3 = null;
    target.ly3 = null;
    target.diZhi2 = null;
    target.zuoBiaoXi = null;
    target.chuangJianRen = null;
    target.gaoDu = null;
    target.weiDu = null;
    target.jingDu = null;
    target.zuiHouGengXinShiJian = null;
    target.beiZhu2 = null;
    target.cloes3 = null;
    target.showLy3 = null;
    target.sheBeiLeiXing = null;

    // Listeners are detached through the binding's own copies because target.backBtn and the
    // others were already nulled above. Each anonymous listener captured the activity, so removing
    // it stops the view from keeping the activity reachable.
    backBtnView.setOnClickListener(null);
    // The copy is dropped right after its listener is removed, so the binding keeps no view once
    // unbind returns.
    backBtnView = null;
    ly1View.setOnClickListener(null);
    ly1View = null;
    cloes1View.setOnClickListener(null);
    cloes1View = null;
    ly2View.setOnClickListener(null);
    ly2View = null;
    cloes2View.setOnClickListener(null);
    cloes2View = null;
    ly3View.setOnClickListener(null);
    ly3View = null;
    // Last clickable view; after this line the binding holds no activity and no view references.
    cloes3View.setOnClickListener(null);
    cloes3View = null;
  }
}
