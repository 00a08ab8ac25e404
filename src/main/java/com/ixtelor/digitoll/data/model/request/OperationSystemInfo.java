/*
 * Captures the running device's platform details when the object is constructed: a fixed
 * operating-system label plus manufacturer, model and release version read from android.os.Build.
 * The fields are package-private, have no setters, and are sent by Gson under their annotated
 * names.
 */
package com.ixtelor.digitoll.data.model.request;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO which holds information about the operation system
 */
public class OperationSystemInfo {

  @SerializedName("operationSystem")
  @Expose
  String operationSystem;
  @SerializedName("manufacturer")
  @Expose
  String manufacturer;
  @SerializedName("model")
  @Expose
  String model;
  @SerializedName("version")
  @Expose
  String version;


  /**
   * Values are read once here; later reads through the getters return these stored values.
   */
  public OperationSystemInfo() {
    this.operationSystem = "Android";
    this.manufacturer = Build.MANUFACTURER;
    this.model = Build.MODEL;
    this.version = Build.VERSION.RELEASE;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getModel() {
    return model;
  }

  public String getOperationSystem() {
    return operationSystem;
  }

  public String getVersion() {
    return version;
  }
}
