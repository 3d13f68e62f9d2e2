package com.tang.fx2023.model;

//网络请求的状态，通常用于表示UI相关的状态:用于处理网络请求获取到的数据，让用于更简单更优雅的完成与 Model 中数据的绑定
public enum  Status
{

    // 网络请求成功
    SUCCESS,

    // 网络请求错误
    ERROR,

    // 网络请求中
    LOADING,
}
