package ru.bradaza.melange.main.ui
