/*
 * One inspection frequency point holding LawCount, UserCount and DateTime as strings with plain
 * getters and setters; DataAnalysisPresenter passes lists of these to the view's
 * selectAppLookCountByDeptId.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

public class FindTimeBean {
    private String LawCount;
    private String UserCount;
    private String DateTime;
    public String getLawCount() {
        return LawCount;
    }
    public void setLawCount(String lawCount) {
        LawCount = lawCount;
    }
    public String getUserCount() {
        return UserCount;
    }
    public void setUserCount(String userCount) {
        UserCount = userCount;
    }
    public String getDateTime() {
        return DateTime;
    }
    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }
    
    
}
