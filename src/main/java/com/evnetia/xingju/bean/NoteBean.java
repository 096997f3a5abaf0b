/*
 * Wraps a list of Notes, each an id and title pair. The list is null until setChannelInfos or
 * direct field filling supplies it, so code iterating getChannelInfos must handle null.
 */
package com.evnetia.xingju.bean;

import java.util.List;

public class NoteBean {

    private List<Notes> channelInfos;

    public List<Notes> getChannelInfos() {
        return channelInfos;
    }

    public void setChannelInfos(List<Notes> channelInfos) {
        this.channelInfos = channelInfos;
    }

    public static class Notes {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
