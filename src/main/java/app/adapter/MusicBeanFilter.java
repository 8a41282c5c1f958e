/*
 * A Predicate whose test is chosen by the int given at construction. Type 0 accepts
 * YoutubeMusicBeans of the youtube_music or music_radio data type. Types 1 to 5 check a JsonObject
 * for being non-null or for holding particular renderer keys, and any other type accepts non-null
 * Strings.
 */
package app.adapter;

import com.milatec.music.songer.player.andline.bean.HomeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;

import java.util.Objects;
import java.util.function.Predicate;

import com.grack.nanojson.JsonObject;

public final class MusicBeanFilter implements Predicate {
   public final int type;

   public MusicBeanFilter(int i) {
      this.type = i;
   }

   @Override
   public final boolean test(Object obj) {
      int i = this.type;
      // Types 3 and 5 test the same key. Each case casts obj, so an object of another type throws
      // ClassCastException.
      switch (i) {
         case 0:
            YoutubeMusicBean youTubeMusicBean = (YoutubeMusicBean) obj;
            if (youTubeMusicBean.getDataType() == HomeMusicBeanType.youtube_music || youTubeMusicBean.getDataType() == HomeMusicBeanType.music_radio) {
               return true;
            }
            return false;
         case 1:
            return Objects.nonNull((JsonObject) obj);
         case 2:
            JsonObject iJsonObject = (JsonObject) obj;
            return iJsonObject.containsKey("playlistVideoListRenderer") || iJsonObject.containsKey("playlistSegmentRenderer");
         case 3:
            return ((JsonObject) obj).containsKey("playlistVideoRenderer");
         case 4:
            return ((JsonObject) obj).containsKey("musicResponsiveListItemRenderer");
         case 5:
            return ((JsonObject) obj).containsKey("playlistVideoRenderer");
      }
      // Reached for any type outside 0 to 5. A null obj yields false.
      return Objects.nonNull((String) obj);
   }
}
