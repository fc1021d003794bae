package ru.meltenex.sunlight.network.model.viewdata

//маркер идентификатора экрана для навигации
interface NavigateToScreenId {
}
