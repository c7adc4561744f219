/*
 * Supplies the permission list the inherited x5yx MainActivity asks for, read from the "pe" array
 * of an asset JSON file.
 */
package com.galtavo.xyj.g.baidu;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends com.fjwl.x5yx.MainActivity
{
    @Override
    protected String[] GetPermissions()
    {
        String[] arrRet =null;
        GetJsonDataUtil gju = new GetJsonDataUtil();
        String json = gju.getJson(this.getApplicationContext() ,"m9juhe_cofig.json");
        JSONArray jsonArray;
        try {
            JSONObject jsonObject = new JSONObject(json);
            jsonArray = jsonObject.getJSONArray("pe");
            arrRet = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                arrRet[i] =  jsonArray.getString(i);
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return arrRet;
    }



}
