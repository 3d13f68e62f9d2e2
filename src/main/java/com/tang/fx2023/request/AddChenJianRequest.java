package com.tang.fx2023.request;

public class AddChenJianRequest {

    /**
     * This is a JSON array held as a string, not a list. Each element carries a KeyId, e.g.
     * [{"KeyId":"a"},{"KeyId":"b"}].
     */
    public String userIdJson; //放血者list json   例如[{"KeyId":"加人的keyid"},{"KeyId":"加人的keyid"}]

    public String userName; //放血人

    public String helperName;//放血助手

    public String photoPath;// 牲畜图片
    public String coverallState;//放血连体工作服
    public String hairState; //头发（盘头、戴帽等防掉毛发）
    public String fingernailState; //指甲（长度够防止刺破皮肤）
    public String jewelryState; //佩戴饰物
    public String healthyState;//健康状况
    public String patientState;

    public String feverState;//发热（体温＞37.2 ℃）
    public String coughState;//咳嗽
    public String coldState;//伴有其他症状（腹泻除外）（如流涕、浑身酸疼、乏力等）
    public String traumaState;//是否受伤
    public String vomitState;//呕吐
    public String diarrheaState;//腹泻
    public String suspectedState;//疑似传染病、疾病
    public String temperatureState;//体温
    public String hospitalState;//近14日是否有发热患病就诊

    /**
     * "0" creates a new record; any other value edits the existing one.
     */
    public String id;//0 是新增 否则编辑
    public String keyId;
    public String ctext;
    public String makeDate;
    public String makeUserId;
    public String remarks;
    public String signPhotoPath;
}
