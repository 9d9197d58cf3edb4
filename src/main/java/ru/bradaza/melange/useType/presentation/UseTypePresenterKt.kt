package ru.bradaza.melange.useType.presentation
