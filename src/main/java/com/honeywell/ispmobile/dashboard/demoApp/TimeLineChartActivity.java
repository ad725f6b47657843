/*
 * Demo screen for the alarm timeline chart. On creation it reads the JSON text named
 * dashboardalarmTimeChart.json through Utils.loadJsonData and parses it into a TimeAlarmGraphModel
 * with Gson.
 */
package com.honeywell.ispmobile.dashboard.demoApp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.honeywell.ispmobile.dashboard.R;
import com.honeywell.ispmobile.dashboard.Utils.Utils;
import com.honeywell.ispmobile.dashboard.timelinechart.TimeAlarmGraphModel;

import java.util.HashMap;
import java.util.List;

public class TimeLineChartActivity extends AppCompatActivity {

    HashMap<String, List<TimeAlarmGraphModel.Alarm>> mAlarmGraphList = new HashMap<>();
    HashMap<String, Integer> mTotalAlarmCountListMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_line_chart);

        String jsonData = (Utils.loadJsonData(this,"dashboardalarmTimeChart.json"));
        parseJsonObject(jsonData, TimeAlarmGraphModel.class);
    }

    /**
     * Parses the text into a JSON object first, then maps it onto the given class with Gson. Any
     * exception, such as malformed text or a top level that is not an object, is printed and
     * becomes a null return, so callers must handle null.
     */
    private TimeAlarmGraphModel parseJsonObject(String jsonData, Class<TimeAlarmGraphModel> type) {
        try {
            JsonParser jParser = new JsonParser();
            JsonObject gsonObj = jParser.parse(jsonData).getAsJsonObject();
            return (new Gson()).fromJson(gsonObj, type);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


}
