package me.sylevia.kson.json
