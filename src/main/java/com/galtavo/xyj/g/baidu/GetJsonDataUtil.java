/*
 * Reads a text asset into one string, which MainActivity uses to load its JSON configuration.
 */
package com.galtavo.xyj.g.baidu;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
  /**
   * Returns whatever was read before an IOException, so an asset that cannot be opened yields an
   * empty string instead of an exception.
   */
  public  String getJson(Context context,String fileName){

	  StringBuilder sb = new StringBuilder();
      AssetManager assetManager = context.getAssets();
      BufferedReader bf = null;
      try {
          bf = new BufferedReader(new InputStreamReader(
        		  assetManager.open(fileName)));
          String line;
          // readLine strips line terminators and none are re-added, so lines are joined directly,
          // which JSON tolerates between tokens.
          while ((line = bf.readLine()) != null) {
              sb.append(line);
          }
      } catch (IOException e) {
          e.printStackTrace();
      } finally {
          if (bf != null) {
              try {
                  bf.close();
              } catch (IOException e) {
                  e.printStackTrace();
              }
          }
      }
      return sb.toString();
  }
}
