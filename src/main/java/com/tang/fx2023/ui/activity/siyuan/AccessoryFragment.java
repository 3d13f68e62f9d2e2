/*
 * Shows a bottom-anchored dialog with three switchable panels of fixed reference tables whose rows
 * the user can mark, and reports the marks to a listener. newInstance stores an AccessoryParam in
 * the arguments, and onCreate reads it back. onCreateView then builds every table and shows only
 * the panel matching the param's type. Each tap flips a row's flag and passes the affected adapter
 * data to AccessoryListener. Marks saved earlier come back as comma-separated index strings. When
 * the param is not in add mode, unmarked rows are dropped and taps are disabled, giving a
 * read-only view.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tang.fx2023.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Must be created through newInstance so that the argument bundle holds an AccessoryParam;
 * onCreate and initView both depend on it.
 */
public class AccessoryFragment extends DialogFragment implements View.OnClickListener {

    private TextView tvClose;
    private RecyclerView rvAnimal;
    private List<AnimalDrugBean> animalDrugBeanList;
    private AnimalDrugAdapter animalDrugAdapter;
    private List<FoodAddBean> foodAddBeanList1;
    private List<FoodAddBean> foodAddBeanList2;
    private FoodAddAdapter foodAddAdapter1;
    private FoodAddAdapter foodAddAdapter2;
    private RecyclerView rvFoodAdd1;
    private RecyclerView rvFoodAdd2;
    private RecyclerView rvPesticide;
    private List<PesticideBean> pesticideBeanList;
    private PesticideAdapter pesticideAdapter;
    private ConstraintLayout cl1;
    private ConstraintLayout cl2;
    private ConstraintLayout cl3;
    /**
     * Bundle key shared by newInstance, which writes the param, and onCreate, which reads it back.
     */
    private static String ACCESSORY_PARAM = "accessory_param";
    /**
     * Read once in onCreate. Its type chooses the visible panel, its selection strings give the
     * rows to pre-mark, and isAdd decides between editable and read-only mode.
     */
    private AccessoryParam accessoryParam;
    private AccessoryFragment accessoryFragment;
    /**
     * May be null. Every tap handler checks it before calling back, so taps without a listener
     * still toggle rows on screen.
     */
    private AccessoryListener accessoryListener;
    private String content1;
    private String content2;
    private String content3;
    private String content4;

    //设置一个点击事件
    public void setAccessoryListener(AccessoryListener accessoryListener) {
        // Can be set at any point before the user taps, because the handlers read the field at tap
        // time rather than at setup.
        this.accessoryListener = accessoryListener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style must be set here, before the dialog is built; a later call would not affect the
        // frame or theme.
        setStyle(STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);

        // Without arguments accessoryParam stays null, and initView then throws on its getType
        // call.
        if (getArguments() != null) {
            accessoryParam = (AccessoryParam) getArguments().getSerializable(ACCESSORY_PARAM);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so root layout params from the XML are ignored; onStart
        // sizes the window instead.
        View view = inflater.inflate(R.layout.fragment_dialog_accessory, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tvClose = view.findViewById(R.id.tv_close);
        rvAnimal = view.findViewById(R.id.rv_animal_table_content);
        rvFoodAdd1 = view.findViewById(R.id.rv_accessory_t3_1);
        rvFoodAdd2 = view.findViewById(R.id.rv_accessory_t3_2);
        rvPesticide = view.findViewById(R.id.rv_pesticide);

        cl1 = view.findViewById(R.id.cl_1);
        cl2 = view.findViewById(R.id.cl_2);
        cl3 = view.findViewById(R.id.cl_3);
        // Type "1" shows cl1 and type "2" shows cl2. Any other value, including an unexpected one,
        // shows cl3. A null type throws here.
        if (accessoryParam.getType().equals("1")) {
            cl1.setVisibility(View.VISIBLE);
            cl2.setVisibility(View.GONE);
            cl3.setVisibility(View.GONE);
        } else if (accessoryParam.getType().equals("2")) {
            cl1.setVisibility(View.GONE);
            cl2.setVisibility(View.VISIBLE);
            cl3.setVisibility(View.GONE);
        } else {
            cl1.setVisibility(View.GONE);
            cl2.setVisibility(View.GONE);
            cl3.setVisibility(View.VISIBLE);
        }
        // Builds and fills all four lists whatever the type, so the restore step in that method
        // can reach any adapter.
        initTableAnimalDrug();
        tvClose.setOnClickListener(this);
    }

    /**
     * Wraps the param in a Bundle through setArguments, so it can be read back in onCreate when
     * the fragment is created.
     */
    public static AccessoryFragment newInstance(AccessoryParam param) {
        AccessoryFragment fragment = new AccessoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ACCESSORY_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Display height in pixels, used below to size the dialog window.
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();

        // Runs in onStart because the dialog and its window exist by now.
        Window window = getDialog().getWindow();
        // Colour 0 is fully transparent, so only the inflated layout is drawn and the theme's
        // window background does not show.
        window.setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//这里最好根据当前设备的尺寸设置宽高
        // Integer arithmetic: on a 1920-pixel display, 3 * 1920 / 4 gives 1440. Multiplying first
        // avoids the truncation that 3 / 4 alone would cause.
        params.height = 3 * height / 4;
        window.setAttributes(params);
    }


    /**
     * Builds four adapters from row arrays, each row starting unmarked. It wires a toggle handler
     * to each, then applies the saved marks for the active type. In read-only mode it also trims
     * unmarked rows and detaches the handlers.
     */
    public void initTableAnimalDrug() {
        String[][] tablePestiArray = {
                {"1", "一、禁止生产、销售和使用的农药名单（共23种）", getResources().getString(R.string.accessory_content_1)},
                {"2", "二、2011年新增禁止生产、销售和使用的农药名单（共10种）", getResources().getString(R.string.accessory_content_2)},
                {"3", "三、在蔬菜果树茶叶虫草药材等作物上限制使用的农药名单（共23种）", getResources().getString(R.string.accessory_content_3)}
        };
        // Column 0 is the row number, column 1 the title, and column 2 body text from string
        // resources; the flag starts as false.
        pesticideBeanList = new ArrayList<>();
        for (int i = 0; i < tablePestiArray.length; i++) {
            PesticideBean bean = new PesticideBean(tablePestiArray[i][0], tablePestiArray[i][1], tablePestiArray[i][2], false);
            pesticideBeanList.add(bean);
        }
        pesticideAdapter = new PesticideAdapter(pesticideBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvPesticide.setLayoutManager(layoutManager);
        rvPesticide.setAdapter(pesticideAdapter);
        pesticideAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped row's flag, then redraws the whole list and sends the full
                // pesticide list through accessory1.
                if (pesticideAdapter.getData().get(position).isSelect()) {
                    pesticideAdapter.getData().get(position).setSelect(false);
                } else {
                    pesticideAdapter.getData().get(position).setSelect(true);
                }
                pesticideAdapter.notifyDataSetChanged();
                if (accessoryListener != null) {
                    accessoryListener.accessory1(pesticideAdapter.getData());
                }
            }
        });

        String[][] tableContent = {
                {"1", "β-兴奋剂类：克仑特罗、沙丁胺醇、西马特罗及其盐、酯及制剂", "所有用途", "所有食品动物"},
                {"2", "性激素类：己烯雌酚及其盐、酯及制剂", "所有用途", "所有食品动物"},
                {"3", "具有雌激素样作用的物质：玉米赤霉醇、去甲雄三烯醇酮、醋酸甲孕酮及制剂", "所有用途", "所有食品动物"},
                {"4", "氯霉素及其盐、酯（包括：琥珀氯霉素）及制剂", "所有用途", "所有食品动物"},
                {"5", "氯霉素及其盐、酯（包括：琥珀氯霉素）及制剂", "所有用途", "所有食品动物"},
                {"6", "硝基呋喃类：呋喃唑酮、呋喃它酮、呋喃苯烯酸钠及制剂", "所有用途", "所有食品动物"},
                {"7", "硝基呋喃类：呋喃唑酮、呋喃它酮、呋喃苯烯酸钠及制剂", "所有用途", "所有食品动物"},
                {"8", "催眠、镇静类：安眠酮及制剂", "所有用途", "所有食品动物"},
                {"9", "林丹（丙体六六六）", "杀虫剂", "所有食品动物"},
                {"10", "毒杀芬（氯化烯）", "杀虫剂、清塘剂", "所有食品动物"},
                {"11", "呋喃丹（克百威）", "杀虫剂", "所有食品动物"},
                {"12", "杀虫脒（克死螨）", "杀虫剂", "所有食品动物"},
                {"13", "双甲脒", "杀虫剂", "所有食品动物"},
                {"14", "酒石酸锑钾", "杀虫剂", "所有食品动物"},
                {"15", "锥虫胂胺", "杀虫剂", "所有食品动物"},
                {"16", "孔雀石绿", "抗菌、杀虫剂", "所有食品动物"},
                {"17", "五氯酚酸钠", "杀螺剂", "所有食品动物"},
                {"18", "各种汞制剂包括：氯化亚汞（甘汞）,硝酸亚汞、醋酸汞、 吡啶基醋酸汞", "杀虫剂", "所有食品动物"},
                {"19", "性激素类：甲基睾丸酮、丙酸睾酮、苯丙酸诺龙、苯甲酸雌二醇及其盐、酯及制剂", "促生长", "所有食品动物"},
                {"20", "催眠、镇静类：氯丙嗪、地西泮（安定） 及其盐、酯及制剂", "促生长", "所有食品动物"},
                {"21", "硝基咪唑类：甲硝唑、地美硝唑及其盐、酯及制剂", "促生长", "所有食品动物"},
                {"22", "肾上腺素受体激动剂：盐酸克仑特罗、沙丁胺醇、硫酸沙丁胺醇、莱克多巴胺、盐酸多巴胺、西马特罗、硫酸特布他林", "饲料、动物饮水", ""},
                {"23", "性激素：己烯雌酚、雌二醇、戊酸雌二醇、苯甲酸雌二醇、氯烯雌醚、炔诺醇、炔诺醚、醋酸氯地孕酮、左炔诺孕酮、炔诺酮、绒毛膜促性腺激素(绒促性素)、促卵泡生长激素(尿促性素主要含卵泡刺激FSHT和黄体生成素LH)。", "饲料、动物饮水", ""},
                {"24", "蛋白同化激素：碘化酪蛋白、苯丙酸诺龙及苯丙酸诺龙注射液", "饲料、动物饮水", ""},
                {"25", "精神药品：(盐酸)氯丙嗪、盐酸异丙嗪、安定(地西泮)、苯巴比妥、苯巴比妥钠、巴比妥、异戊巴比妥、异戊巴比妥钠、利血平、艾司唑仑、甲丙氨脂、咪达唑仑、硝西泮、奥沙西泮、匹莫林、三唑仑、唑吡旦、其他国家管制的精神药品", "饲料、动物饮水", ""},
                {"26", "各种抗生素滤渣", "饲料、动物饮水", ""},
                {"27", "硝基咪唑类：替硝唑及其盐、酯及制剂", "所有用途", "所有食品动物"},
                {"28", "肾上腺素受体激动剂：苯乙醇胺A、班布特罗、盐酸齐帕特罗、盐酸氯丙那林、马布特罗、西布特罗、溴布特罗、酒石酸阿福特罗、富马酸福莫特罗", "饲料、动物饮水", ""},
                {"29", "盐酸可乐定", "饲料、动物饮水", ""},
                {"30", "盐酸赛庚啶", "饲料、动物饮水", ""},
                {"31", "三聚氰胺", "禁止在饲料中人为添加", ""},
                {"32", "洛美沙星、培氟沙星、氧氟沙星、诺氟沙星4种原料药的各种盐、酯及其各种制剂", "", "所有食品动物"},
                {"33", "喹乙醇、氨苯胂酸、洛克沙胂等3种兽药的原料药及各种制剂", "", "所有食品动物"}
        };

        // Each four-column row maps in order to the bean's four text fields plus a false flag.
        animalDrugBeanList = new ArrayList<>();
        for (int i = 0; i < tableContent.length; i++) {
            AnimalDrugBean bean = new AnimalDrugBean(tableContent[i][0], tableContent[i][1], tableContent[i][2], tableContent[i][3], false);
            animalDrugBeanList.add(bean);
        }
        animalDrugAdapter = new AnimalDrugAdapter(animalDrugBeanList);
        LinearLayoutManager animalLayoutManager = new LinearLayoutManager(getActivity());
        rvAnimal.setLayoutManager(animalLayoutManager);
        rvAnimal.setAdapter(animalDrugAdapter);
        animalDrugAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (animalDrugAdapter.getData().get(position).isSelect()) {
                    animalDrugAdapter.getData().get(position).setSelect(false);
                } else {
                    animalDrugAdapter.getData().get(position).setSelect(true);
                }
                // Full refresh after the toggle, then accessory2 receives the whole animal-drug
                // list, marked and unmarked rows alike.
                animalDrugAdapter.notifyDataSetChanged();
                if (accessoryListener != null) {
                    accessoryListener.accessory2(animalDrugAdapter.getData());
                }
            }
        });

        String[][] tableFoodAddArray1 = {
                {"1", "吊白块", "腐竹、粉丝、面粉、竹笋"},
                {"2", "苏丹红", "辣椒粉、含辣椒类的食品（辣椒酱、辣味调味品）"},
                {"3", "王金黄、块黄", "腐皮"},
                {"4", "蛋白精、三聚氰胺", "乳及乳制品"},
                {"5", "硼酸与硼砂", "腐竹、肉丸、凉粉、凉皮、面条、饺子皮"},
                {"6", "硫氰酸钠", "乳及乳制品"},
                {"7", "玫瑰红B", "调味品"},
                {"8", "美术绿", "茶叶"},
                {"9", "碱性嫩黄", "豆制品"},
                {"10", "工业用甲醛", "海参、鱿鱼等干水产品、血豆腐"},
                {"11", "工业用火碱", "海参、鱿鱼等干水产品、生鲜乳"},
                {"12", "一氧化碳", "金枪鱼、三文鱼"},
                {"13", "硫化钠", "味精"},
                {"14", "工业硫磺", "白砂糖、辣椒、蜜饯、银耳、龙眼、胡萝卜、姜等"},
                {"15", "工业染料", "小米、玉米粉、熟肉制品等"},
                {"16", "罂粟壳", "火锅底料及小吃类"},
                {"17", "革皮水解物", "乳与乳制品、含乳饮料"},
                {"18", "溴酸钾", "小麦粉"},
                {"19", "β-内酰胺酶（金玉兰酶制剂）", "乳与乳制品"},
                {"20", "富马酸二甲酯", "糕点"},
                {"21", "废弃食用油脂", "食用油脂"},
                {"22", "工业矿物油", "陈化大米"},
                {"23", "工业明胶", "冰淇淋、肉皮冻等"},
                {"24", "工业酒精", "勾兑假酒"},
                {"25", "敌敌畏", "火腿、鱼干、咸鱼等制品"},
                {"26", "毛发水", "酱油等"},
                {"27", "工业用乙酸", "勾兑食醋"},
                {"28", "肾上腺素受体激动剂类药物（盐酸克伦特罗，莱克多巴胺等）", "猪肉、牛羊肉及肝脏等"},
                {"29", "硝基呋喃类药物", "猪肉、禽肉、动物性水产品"},
                {"30", "玉米赤霉醇", "牛羊肉及肝脏、牛奶"},
                {"31", "抗生素残渣", "猪肉"},
                {"32", "猪肉", "猪肉"},
                {"33", "荧光增白物质", "双孢蘑菇、金针菇、白灵菇、面粉"},
                {"34", "工业氯化镁", "木耳"},
                {"35", "磷化铝", "木耳"},
                {"36", "馅料原料漂白剂", "焙烤食品"},
                {"37", "酸性橙Ⅱ", "黄鱼、鲍汁、腌卤肉制品、红壳瓜子、辣椒面和豆瓣酱"},
                {"38", "氯霉素", "生食水产品、肉制品、猪肠衣、蜂蜜"},
                {"39", "喹诺酮类", "麻辣烫类食品"},
                {"40", "水玻璃", "面制品"},
                {"41", "孔雀石绿", "鱼类"},
                {"42", "乌洛托品", "腐竹、米线等"},
                {"43", "五氯酚钠", "河蟹"},
                {"44", "喹乙醇", "水产养殖饲料"},
                {"45", "碱性黄", "大黄鱼"},
                {"46", "磺胺二甲嘧啶", "叉烧肉类"},
                {"47", "敌百虫", "腌制食品"}
        };

        String[][] tableFoodAddArray2 = {
                {"1", "渍菜（泡菜等）、葡萄酒", "着色剂（胭脂红、柠檬黄、诱惑红、日落黄）等"},
                {"2", "水果冻、蛋白冻类", "着色剂、防腐剂、酸度调节剂（己二酸等）"},
                {"3", "腌菜", "着色剂 、防腐剂、甜味剂（糖精钠、甜蜜素等）"},
                {"4", "面点、月饼、三聚氰胺", "乳化剂（蔗糖脂肪酸酯等、乙酰化单甘脂肪酸酯等）、防腐剂、着色剂、甜味剂"},
                {"5", "面条、饺子皮", "面粉处理剂"},
                {"6", "糕点", "膨松剂（硫酸铝钾、硫酸铝铵等）、水分保持剂磷酸盐类（磷酸钙、焦磷酸二氢二钠等）、增稠剂（黄原胶、黄蜀葵胶等）、甜味剂（糖精钠、甜蜜素等）"},
                {"7", "馒头", "漂白剂（硫磺）"},
                {"8", "油条", "膨松剂（硫酸铝钾、硫酸铝铵）"},
                {"9", "肉制品和卤制熟食、腌肉料和嫩肉粉类产品", "护色剂（硝酸盐、亚硝酸盐）"},
                {"10", "小麦粉", "二氧化钛、硫酸铝钾"},
                {"11", "小麦粉", "滑石粉"},
                {"12", "臭豆腐", "硫酸亚铁"},
                {"13", "乳制品（除干酪外）", "山梨酸"},
                {"14", "乳制品（除干酪外）", "纳他霉素"},
                {"15", "蔬菜干制品", "硫酸铜"},
                {"16", "“酒类”（配制酒除外）", "甜蜜素"},
                {"17", "“酒类”", "安塞蜜"},
                {"18", "面制品和膨化食品", "硫酸铝钾、硫酸铝铵"},
                {"19", "鲜瘦肉", "胭脂红"},
                {"20", "大黄鱼、小黄鱼", "柠檬黄"},
                {"21", "陈粮、米粉等", "焦亚硫酸钠"},
                {"22", "烤鱼片、冷冻虾、烤虾、鱼干、鱿鱼丝、蟹肉、鱼糜等", "亚硫酸钠"}

        };

        // Both food lists come from three-column rows: row number, then two text fields, plus a
        // false flag.
        foodAddBeanList1 = new ArrayList<>();
        foodAddBeanList2 = new ArrayList<>();
        for (int j = 0; j < tableFoodAddArray1.length; j++) {
            FoodAddBean bean = new FoodAddBean(tableFoodAddArray1[j][0], tableFoodAddArray1[j][1],
                    tableFoodAddArray1[j][2], false);
            foodAddBeanList1.add(bean);
        }

        for (int j = 0; j < tableFoodAddArray2.length; j++) {
            FoodAddBean bean = new FoodAddBean(tableFoodAddArray2[j][0], tableFoodAddArray2[j][1],
                    tableFoodAddArray2[j][2], false);
            foodAddBeanList2.add(bean);
        }
        foodAddAdapter1 = new FoodAddAdapter(foodAddBeanList1);
        foodAddAdapter2 = new FoodAddAdapter(foodAddBeanList2);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        rvFoodAdd1.setLayoutManager(layoutManager1);
        rvFoodAdd1.setAdapter(foodAddAdapter1);
        foodAddAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (foodAddAdapter1.getData().get(position).isSelect()) {
                    foodAddAdapter1.getData().get(position).setSelect(false);
                } else {
                    foodAddAdapter1.getData().get(position).setSelect(true);
                }
                foodAddAdapter1.notifyDataSetChanged();
                if (accessoryListener != null) {
                    // accessory3 always receives both food lists, whichever table was tapped, so
                    // the listener sees the combined state.
                    accessoryListener.accessory3(foodAddAdapter1.getData(), foodAddAdapter2.getData());
                }
            }
        });
        rvFoodAdd2.setLayoutManager(layoutManager2);
        rvFoodAdd2.setAdapter(foodAddAdapter2);
        foodAddAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (foodAddAdapter2.getData().get(position).isSelect()) {
                    foodAddAdapter2.getData().get(position).setSelect(false);
                } else {
                    foodAddAdapter2.getData().get(position).setSelect(true);
                }
                foodAddAdapter2.notifyDataSetChanged();
                if (accessoryListener != null) {
                    accessoryListener.accessory3( foodAddAdapter1.getData(), foodAddAdapter2.getData());
                }
            }
        });


        // Restores marks for the pesticide table. Token 0 is skipped and each later token is a
        // zero-based list index. For example, "x,0,2" marks rows 0 and 2. A string with no comma
        // marks nothing.
        if (accessoryParam.getType().equals("1")){
            String content = accessoryParam.getSelectContent();
            if (content.contains(",")) {
                String[] s = content.split(",");
                for (int i = 0; i < s.length; i++) {
                    if (i != 0) {
                        // A non-numeric token throws NumberFormatException, and an index past the
                        // list size throws IndexOutOfBoundsException.
                        pesticideAdapter.getData().get(Integer.valueOf(s[i])).setSelect(true);
                    }
                }
            }
            // Read-only mode: removing through the iterator avoids a
            // ConcurrentModificationException while unmarked rows are filtered out. With no comma
            // in the string, every row is removed and the list ends up empty.
            if (!accessoryParam.isAdd()) {
                for (Iterator<PesticideBean> i = pesticideAdapter.getData().iterator(); i.hasNext(); ) {
                    if (!i.next().isSelect()) {
                        i.remove();
                    }
                }
                // Clearing the click listener stops the trimmed list from being toggled, so no
                // callbacks fire in read-only mode.
                pesticideAdapter.setOnItemClickListener(null);
            }
            // Needed after the in-place marking and removal, because the adapter was bound before
            // these changes.
            pesticideAdapter.notifyDataSetChanged();

        } else if (accessoryParam.getType().equals("2")) {
            // Same restore rules as the pesticide branch, applied to the animal-drug adapter:
            // token 0 is skipped and the remaining tokens are zero-based indices.
            String content = accessoryParam.getSelectContent();
            if (content.contains(",")) {
                String[] s = content.split(",");
                for (int i = 0; i < s.length; i++) {
                    if (i != 0) {
                        animalDrugAdapter.getData().get(Integer.valueOf(s[i])).setSelect(true);
                    }
                }
            }
            if (!accessoryParam.isAdd()) {
                for (Iterator<AnimalDrugBean> i = animalDrugAdapter.getData().iterator(); i.hasNext(); ) {
                    if (!i.next().isSelect()) {
                        i.remove();
                    }
                }
                // Read-only mode leaves only marked animal-drug rows and disables toggling, as in
                // the first branch.
                animalDrugAdapter.setOnItemClickListener(null);
            }
            animalDrugAdapter.notifyDataSetChanged();
        } else {
            // These locals hide the content1 and content2 fields; only these locals are read
            // below.
            String content1 = accessoryParam.getSelectContent();
            String content2 = accessoryParam.getSelectContent2();
            // Both selection strings must be non-null here. In add mode, if neither contains a
            // comma, nothing is restored and the method returns early.
            if (accessoryParam.isAdd() && !content1.contains(",") && !content2.contains(",")) {
                return;
            }
            // Each food table reads its own string: the first table uses getSelectContent and the
            // second uses getSelectContent2. Both use the same skip-first-token index format.
            if (content1.contains(",")) {
                String[] s1 = content1.split(",");
                for (int i = 0; i < s1.length; i++) {
                    if (i != 0) {
                        foodAddAdapter1.getData().get(Integer.valueOf(s1[i])).setSelect(true);
                    }
                }
            }

            if (content2.contains(",")) {
                String[] s2 = content2.split(",");
                for (int i = 0; i < s2.length; i++) {
                    if (i != 0) {
                        foodAddAdapter2.getData().get(Integer.valueOf(s2[i])).setSelect(true);
                    }
                }
            }

            // Both food tables are trimmed separately. In read-only mode, a string without a comma
            // empties its own table but leaves the other untouched.
            if (!accessoryParam.isAdd()) {
                for (Iterator<FoodAddBean> i = foodAddAdapter1.getData().iterator(); i.hasNext(); ) {
                    if (!i.next().isSelect()) {
                        i.remove();
                    }
                }
                for (Iterator<FoodAddBean> i = foodAddAdapter2.getData().iterator(); i.hasNext(); ) {
                    if (!i.next().isSelect()) {
                        i.remove();
                    }
                }
                foodAddAdapter1.setOnItemClickListener(null);
                foodAddAdapter2.setOnItemClickListener(null);
            }
            // Both adapters are refreshed, since either list may have been marked or trimmed
            // above.
            foodAddAdapter1.notifyDataSetChanged();
            foodAddAdapter2.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the close text is registered with this listener, and tapping it dismisses the
        // dialog.
        if (v == tvClose) {
            dismiss();
        }
    }

}
