package com.lanvevan.alu.model.model.controller.inner

/**
 * The devices entry of a form item. Nothing reads its content, so no key is mapped.
 */
class Devices
