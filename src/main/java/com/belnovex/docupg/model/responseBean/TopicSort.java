/*
 * Holds a list of topic type entries, each a pair of strings, topicType and topicTypeName, with
 * getters and setters and no logic or ordering.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class TopicSort {

    /**
     * Kept in the order it was set, since nothing here sorts it. Null until set.
     */
    private List<CmsTopicTypeManagementBean> cmsTopicTypeManagement;

    public List<CmsTopicTypeManagementBean> getCmsTopicTypeManagement() {
        return cmsTopicTypeManagement;
    }

    public void setCmsTopicTypeManagement(List<CmsTopicTypeManagementBean> cmsTopicTypeManagement) {
        this.cmsTopicTypeManagement = cmsTopicTypeManagement;
    }

    public static class CmsTopicTypeManagementBean {

        private String topicType;
        private String topicTypeName;

        public String getTopicType() {
            return topicType;
        }

        public void setTopicType(String topicType) {
            this.topicType = topicType;
        }

        public String getTopicTypeName() {
            return topicTypeName;
        }

        public void setTopicTypeName(String topicTypeName) {
            this.topicTypeName = topicTypeName;
        }
    }
}
