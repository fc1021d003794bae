package app.common

// Синглтон без состояния
public object SharedInstance
