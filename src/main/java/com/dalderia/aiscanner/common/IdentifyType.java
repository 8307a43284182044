package com.dalderia.aiscanner.common;

/**
 * Each constant pairs a numeric key with a type string. The type is empty for most entries, and
 * Generic and WineIdentification share "advanced_general".
 */
public enum IdentifyType {
    // 通用物体识别 advanced_general
    //  动物识别 animal
    //  果蔬识别 ingredient
    // 地标识别 landmark
    // LOGO商标识别 logo
    //  车型识别
    // 红酒识别 advanced_general

    Generic(1,"advanced_general"),// 实物识别  1
    PhotographArea(2,""),// 2
    PhotographHeight(3,""),// 3
    Area(4,""),// 4
    SteelPipeCount(5,""),// 5
    RebarCount(6,""),// 6
    LogCount(7,""),// 7
    SquareLogCount(8,""),// 8
    PillCount(9,""),// 9
    TextRecognition(10,""),// 文字识别 10
    QRCodeRecognition(11,""),// 二维码识别 11
    SmartRanging(12,""),// 智能测距 12

    AnimalIdentification(13,"animal"), // 动物识别 13
    WineIdentification(14,"advanced_general"), // 红酒识别 14
    FruitVegetableIdentification(15,"ingredient"), // 果蔬识别 15
    BrandIdentity(16,"logo"), // 品牌标苟识别 16
    VehicleIdentification(17,""), // 车型识别
    LandmarkRecognition(18,"landmark"); //地标识别

    /**
     * These fields are public and not final, so callers can reassign the key and type at run time.
     */
    public int key;
    public String type;
    IdentifyType(int key, String type) {
        this.key = key;
        this.type = type;
    }

    public int getKey() {
        return key;
    }

    public String getType() {
        return type;
    }
}
